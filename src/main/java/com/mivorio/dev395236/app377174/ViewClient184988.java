package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184988: dialog 0 shows while the first page loads
 * when fullscreenEnabled is set.
 */
final class ViewClient184988 extends PageWebViewClient {
	final Custompage184988 page;

	ViewClient184988(Custompage184988 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		return this.page.fullscreenEnabled;
	}
}
