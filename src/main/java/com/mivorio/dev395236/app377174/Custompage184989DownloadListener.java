package com.mivorio.dev395236.app377174;

import android.webkit.DownloadListener;

/**
 * Hands a download of Custompage184989 to an app that views it.
 */
final class Custompage184989DownloadListener implements DownloadListener {
	final Custompage184989 page;

	Custompage184989DownloadListener(Custompage184989 page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is passed on; user agent, disposition, type and length are left unused.
		UrlViewer.view(this.page, url);
	}
}
