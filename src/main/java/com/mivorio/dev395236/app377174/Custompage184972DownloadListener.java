package com.mivorio.dev395236.app377174;

import android.webkit.DownloadListener;

/**
 * Hands a download of Custompage184972 to an app that views it.
 */
final class Custompage184972DownloadListener implements DownloadListener {
	final Custompage184972 page;

	Custompage184972DownloadListener(Custompage184972 page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is passed on; user agent, MIME type and length are ignored.
		UrlViewer.view(this.page, url);
	}
}
