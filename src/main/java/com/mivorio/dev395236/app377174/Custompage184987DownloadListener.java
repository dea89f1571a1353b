package com.mivorio.dev395236.app377174;

import android.webkit.DownloadListener;

/**
 * Hands a download of Custompage184987 to an app that views it.
 */
final class Custompage184987DownloadListener implements DownloadListener {
	final Custompage184987 page;

	Custompage184987DownloadListener(Custompage184987 page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is passed on; user agent, disposition, type and length are left unused.
		UrlViewer.view(this.page, url);
	}
}
