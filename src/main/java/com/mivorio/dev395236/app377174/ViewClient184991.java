package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184991: dialog 0 shows while the first page loads
 * when fullscreenEnabled is set.
 */
final class ViewClient184991 extends PageWebViewClient {
	final Custompage184991 page;

	ViewClient184991(Custompage184991 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		return this.page.fullscreenEnabled;
	}
}
