package com.mivorio.dev395236.app377174;

import android.webkit.DownloadListener;

/**
 * Hands a download of Custompage184975 to an app that views it.
 */
final class Custompage184975DownloadListener implements DownloadListener {
	final Custompage184975 page;

	Custompage184975DownloadListener(Custompage184975 page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is passed on; user agent, disposition, type and length are left unused.
		UrlViewer.view(this.page, url);
	}
}
