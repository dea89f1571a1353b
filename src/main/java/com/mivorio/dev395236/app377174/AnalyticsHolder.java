/*
 * Holds the AnalyticsTracker instance that AnalyticsTracker.getInstance returns.
 */
package com.mivorio.dev395236.app377174;

final class AnalyticsHolder
{
	public final static AnalyticsTracker instance = new AnalyticsTracker((byte) 0);
}
