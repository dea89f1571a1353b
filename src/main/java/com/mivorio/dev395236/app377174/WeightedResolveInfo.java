/*
 * Pairs a resolved share target with a mutable weight that WeightedRankingStrategy sets. Ordering
 * is by weight, highest first. Equality and hash use only the weight, so the owner and the resolve
 * info are ignored there.
 */
package com.mivorio.dev395236.app377174;

import android.content.pm.ResolveInfo;

import java.math.BigDecimal;

/**
 * Used by ShareIntentFactory to choose order of applications.
 */
public final class WeightedResolveInfo implements Comparable {
    final ShareIntentFactory owner;
    public final ResolveInfo resolveInfo;
    public float weight;

    public WeightedResolveInfo(
            final ShareIntentFactory shareIntentFactory, final ResolveInfo info) {
        owner = shareIntentFactory;
        resolveInfo = info;
    }

    @Override
    public int compareTo(final Object another) {
        // For non-negative floats the int bit pattern grows with the value. Taking another's bits
        // minus this one's gives descending order: with this at 1.0 and another at 2.0, 0x40000000
        // - 0x3F800000 is positive, so 2.0 sorts first.
        return Float.floatToIntBits(((WeightedResolveInfo) another).weight) - 
            Float.floatToIntBits(weight);
    }

    @Override
    public boolean equals(final Object obj) {
        boolean rc = true;
        if (this == obj) {
        } else if (obj == null) {
            rc = false;
        } else if (getClass() != obj.getClass()) {
            rc = false;
        } else {
            final WeightedResolveInfo other = (WeightedResolveInfo) obj;
            // Two entries with the same weight are equal even when they point to different
            // targets.
            if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
                rc = false;
            }
        }
        return rc;
    }

    @Override
    public int hashCode() {
        // Built from the weight alone, matching equals.
        return 31 + Float.floatToIntBits(weight);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("resolveInfo:").append(resolveInfo.toString());
        // new BigDecimal(float) prints the exact binary value of the weight.
        builder.append("; weight:").append(new BigDecimal(weight));
        builder.append("]");
        return builder.toString();
    }

}
