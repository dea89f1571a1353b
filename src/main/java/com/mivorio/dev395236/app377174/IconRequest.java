/*
 * Mutable request record whose icon id and callback are set by IconResolver.requestIcon and
 * consumed by IconLoaderTask.
 */
package com.mivorio.dev395236.app377174;

final class IconRequest
{
	public int iconId;
	public DrawableCallback callback;
	final IconResolver owner;

	private IconRequest(IconResolver owner) { this.owner = owner; }

	IconRequest(IconResolver owner, byte marker) { this(owner); }
}
