/*
 * Holds one immutable usage record: the component that was used, when it was clicked, and its
 * weight. Equality compares all three fields, and hashCode mixes the same three, so equal records
 * hash alike. toString prints the weight's exact binary value.
 */
package com.mivorio.dev395236.app377174;

import android.content.ComponentName;

import java.math.BigDecimal;

/**
 * POJO for application usage history.
 */
public final class UsageRecord {
    
    public final ComponentName activity;

    public final long time;

    public final float weight;

    public UsageRecord(
            final ComponentName activityName,
            final long timeClicked,
            final float weightValue) {
        activity = activityName;
        time = timeClicked;
        weight = weightValue;
    }

    public UsageRecord(
            final String compName, final long timeClicked, final float weightValue) {
        // ComponentName.unflattenFromString returns null for a string not in "package/class" form,
        // so activity can be null here.
        this(ComponentName.unflattenFromString(compName), timeClicked, weightValue);
    }

    @Override
    public boolean equals(final Object obj) {
        boolean isEquals = true;
        // The same reference is equal without any field checks.
        if (this == obj) {
        } else if (obj == null) {
            isEquals = false;
        } else if (getClass() != obj.getClass()) {
            isEquals = false;
        } else {
            final UsageRecord other = (UsageRecord) obj;
            if (activity == null) {
                if (other.activity != null) {
                    isEquals = false;
                }
            } else {
                if (!activity.equals(other.activity)) {
                    isEquals = false;
                }
            }
            // Time and weight are checked only after the activity. A mismatch in any of the three
            // fields makes the result false.
            if (time != other.time) {
                isEquals = false;
            } else if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
                isEquals = false;
            }
        }
        return isEquals;
    }

    @Override
    public int hashCode() {
        int hash;
        if (activity == null) {
            hash = 0;
        } else {
            hash = activity.hashCode();
        }
        // For example, a null activity, time 0 and weight 0 give (0 + 31) * 31 = 961 after the
        // time step, then 961 * 31 = 29791.
        hash += 31;
        final int prime = 31;
        // XOR-ing the high and low halves folds the 64-bit time into 32 bits.
        hash = hash * prime + (int) (time ^ (time >>> 32));
        hash = hash * prime + Float.floatToIntBits(weight);
        
        return hash;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("; activity:").append(activity);
        builder.append("; time:").append(time);
        // new BigDecimal(float) widens the value to double and prints it exactly, so 0.1f appears
        // as 0.100000001490116119384765625.
        builder.append("; weight:").append(new BigDecimal(weight));
        builder.append("]");
        return builder.toString();
    }

}
