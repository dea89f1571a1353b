package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * Builds dialog 0 of a page: the progress dialog shown while its first page loads.
 */
final class DialogFactory
{
	private DialogFactory() {}

	static Dialog createDialog(Activity activity)
	{
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setIndeterminate(true);
		// Cancelable, so the back key can dismiss it before the page finishes.
		dialog.setCancelable(true);
		return dialog;
	}

	static void prepareDialog(Dialog dialog)
	{
		// Only a ProgressDialog gets the loading message; any other dialog passes through
		// unchanged.
		if (dialog instanceof ProgressDialog)
			((ProgressDialog) dialog).setMessage(dialog.getContext().getString(R.string.loading));
	}
}
