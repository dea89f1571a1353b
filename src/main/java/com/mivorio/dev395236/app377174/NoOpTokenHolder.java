/*
 * Holds one shared NoOpToken, built when this class is first initialized.
 */
package com.mivorio.dev395236.app377174;

final class NoOpTokenHolder
{
	public final static NoOpToken instance = new NoOpToken((byte) 0);
}
