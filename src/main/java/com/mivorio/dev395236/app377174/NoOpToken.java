/*
 * Empty class with no state; the byte constructor is how NoOpTokenHolder builds its instance.
 */
package com.mivorio.dev395236.app377174;

public final class NoOpToken
{
	private NoOpToken() {}

	NoOpToken(byte marker)
	{
		this();
	}
}
