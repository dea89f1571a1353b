package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184989: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184989WebViewClient extends PageWebViewClient {
	final Custompage184989 page;

	Custompage184989WebViewClient(Custompage184989 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish rather than kept by the client.
		return this.page.showProgressDialog;
	}
}
