package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184975: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184975WebViewClient extends PageWebViewClient {
	final Custompage184975 page;

	private Custompage184975WebViewClient(Custompage184975 page) {
		super(page);
		this.page = page;
	}

	Custompage184975WebViewClient(Custompage184975 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish, so a change to showProgressDialog applies from the
		// next event.
		return this.page.showProgressDialog;
	}
}
