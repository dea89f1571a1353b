package com.mivorio.dev395236.app377174;

import java.util.List;

/**
 * Interface for strategy to be used by ShareIntentFactory.
 */
public interface RankingStrategy {

    /**
     * Sets a weight on each description from the usage records and reorders the descriptions by
     * it.
     */
    void updateWeights(List descriptions, List records);
}
