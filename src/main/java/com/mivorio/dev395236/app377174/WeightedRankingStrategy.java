/*
 * Recomputes each share target's weight from the usage history, then sorts the targets by weight.
 * Targets are first indexed by package name with their weights cleared. Records are then walked
 * from last to first, adding damped weights to matching targets, and the list is finally sorted in
 * place.
 */
package com.mivorio.dev395236.app377174;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class used by ShareIntentFactory to define rank of a share item.
 */
final class WeightedRankingStrategy implements RankingStrategy {

    final ShareIntentFactory owner;
    private final Map descriptionsByPackage;

    private WeightedRankingStrategy(final ShareIntentFactory shareIntentFactory) {
        owner = shareIntentFactory;
        descriptionsByPackage = new HashMap();
    }

    WeightedRankingStrategy(final ShareIntentFactory shareIntentFactory, final byte ignored) {
        this(shareIntentFactory);
    }

    @Override
    public void updateWeights(final List descriptions, final List records) {
        final float roundingDamping = 0.95f;
        // The map is rebuilt on every call. If two descriptions share a package, the later one
        // replaces the earlier, and only it collects weight.
        descriptionsByPackage.clear();
        final int descCount = descriptions.size();
        for (int i = 0; i < descCount; i++) {
            final WeightedResolveInfo description = (WeightedResolveInfo) descriptions.get(i);
            // Cleared so that a target with no matching record ends up with weight 0.
            description.weight = 0.0f;
            descriptionsByPackage.put(description.resolveInfo.activityInfo.packageName, description);
        }

        final int reccount = records.size();
        float damping = 1.0f;
        // The last record adds its full weight, and each earlier matching record is damped by
        // another factor of 0.95. Three matching records of weight 1 add 1 + 0.95 + 0.9025 =
        // 2.8525.
        for (int i = reccount - 1; i >= 0; i--) {
            final UsageRecord record = (UsageRecord) records.get(i);
            final WeightedResolveInfo description =
                    (WeightedResolveInfo) descriptionsByPackage.get(record.activity.getPackageName());
            if (description != null) {
                description.weight += record.weight * damping;
                // Damping advances only on a match, so records for packages not in the list don't
                // reduce the weight of earlier ones.
                damping = roundingDamping * damping;
            }
        }
        // Uses WeightedResolveInfo.compareTo, which puts higher weights first.
        Collections.sort(descriptions);
    }
}
