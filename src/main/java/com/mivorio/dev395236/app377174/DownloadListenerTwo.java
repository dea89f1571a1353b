package com.mivorio.dev395236.app377174;

import android.webkit.DownloadListener;

/**
 * Hands a download of Custompage184993 to an app that views it.
 */
final class DownloadListenerTwo implements DownloadListener {
	final Custompage184993 page;

	DownloadListenerTwo(Custompage184993 page) {
		this.page = page;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		UrlViewer.view(this.page, url);
	}
}
