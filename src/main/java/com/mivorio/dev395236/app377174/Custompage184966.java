/*
 * Shows one WebView page and loads its first address from the first source that applies: a
 * navigation extra in the intent, saved WebView history, or a string resource. onCreate sets up
 * the action bar and attaches the chrome, page and download clients to the WebView. It also turns
 * on JavaScript, storage and zoom, then loads the page and places ads. Each lifecycle stage is
 * passed on to the ad and analytics helpers, and the WebView and cookie syncing are paused and
 * resumed with the activity. BACK and the refresh menu item act on the WebView, and showProgress
 * and hideProgress swap a progress layout into the refresh item's slot.
 */
package com.mivorio.dev395236.app377174;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage184966 extends SherlockActivity {
	/**
	 * Assigned in onCreateOptionsMenu, so until the menu exists showProgress and hideProgress do
	 * nothing.
	 */
	private MenuItem refreshItem;

	// Invokes a no-argument WebView method by reflection, ignoring any failure.
	private void callWebViewMethod(String methodName) {
		if (this.webView == null) {
			return;
		}
		try {
			// Looking the method up at run time means a WebView with no public method of that name
			// raises NoSuchMethodException, which is swallowed, rather than failing to link.
			WebView.class.getMethod(methodName, new Class[0]).invoke(this.webView, new Object[0]);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

	protected final void showProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (this.refreshItem != null) {
			this.refreshItem.setActionView(null);
		}
	}

	private static IconIdResolver iconIdResolver = new IconIdResolver();
	/**
	 * -1 means the colour is not yet resolved; onCreate asks ActionBarHelper only in that case,
	 * and onStart reapplies the stored value.
	 */
	int actionBarColor = -1;

	WebView webView;
	private int optionsMenuStyle = -1;

	boolean showProgressDialog = false;

	/**
	 * Read when the options menu is built, so a load flagged as running by then gets its progress
	 * view at once.
	 */
	boolean isLoading = false;

	boolean geolocationEnabled = false;

	private boolean zoomEnabled = true;

	@Override
	public void onBackPressed() {
		// The ad helper is told first because super.onBackPressed finishes the activity by
		// default.
		AdLayoutHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage184966);

		AnalyticsUtil.startTracking(this);
		if (actionBarColor == -1) {
			actionBarColor = ActionBarHelper.getActionBarColor(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconIdResolver.resolve(this, "list"));
			ActionBarHelper.applyTheme(actionBar, actionBarColor);
		}

		// Has to run before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// need this instance to exist.
		CookieSyncManager.createInstance(this);
		this.webView = ((WebView) findViewById(R.id.webView1));
		this.webView.setWebChromeClient(new Custompage184966ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			this.webView.getSettings().setGeolocationEnabled(true);
		}
		this.webView.setWebViewClient(new Custompage184966WebViewClient(this, (byte) 0));
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		this.webView.getSettings().setLightTouchEnabled(true);
		this.webView.getSettings().setDatabaseEnabled(true);
		// Web databases go under the app's private data directory, e.g. package a.b gives
		// /data/data/a.b/databases/.
		this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		this.webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so only API 8 and later, where setPluginState exists, take this
		// branch.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		this.webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		this.webView.getSettings().setSupportZoom(zoomEnabled);
		this.webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		this.webView.getSettings().setUseWideViewPort(zoomEnabled);
		this.webView.setDownloadListener(new Custompage184966DownloadListener(this));

		String pageURL = "";
		Intent intent = getIntent();
		if (intent != null) {
			pageURL = intent.getStringExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE");
		}
		// A non-empty extra wins over saved state, so a recreated activity that still carries the
		// extra reloads that page instead of restoring its history.
		if ((pageURL != null) && (!pageURL.equals(""))) {
			pageURL = "file:///android_asset/Custompage184966" + pageURL;
			this.webView.loadUrl(pageURL);
		} else if (savedInstanceState != null) {
			this.webView.restoreState(savedInstanceState);
		} else {
			this.webView.loadUrl(getString(R.string.Custompage184966_webview_content));
		}

		LinearLayout adLayout = (LinearLayout) findViewById(R.id.contentLayout);
		AdLayoutHelper.setupAds(this, adLayout, AdCallback.NONE);
		Analytics.start(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// DialogFactory builds dialog id 0, and any other id goes to the platform default.
			dialog = DialogFactory.createDialog(this);
			break;

		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(menuInflater, menu);
		this.refreshItem = menu.findItem(R.id.refresh);
		if (this.isLoading) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		AdLayoutHelper.onDestroy(this);
		// The WebView is released before super.onDestroy, and webView must already have been set
		// by onCreate.
		webView.destroy();
		super.onDestroy();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// While the WebView has history, BACK steps back in it and the event is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				handled = true;
			} else {
				handled = super.onKeyDown(keyCode, event);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		// Refresh reloads the current page and counts as handled even when there is no WebView.
		case R.id.refresh:
			if (this.webView != null) {
				this.webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first and reach the superclass only if it returns
			// false.
			handled = ActionBarHelper.handleMenuItem(this, item);
			if (!handled) {
				handled = super.onOptionsItemSelected(item);
			}
		}
		return handled;
	}

	@Override
	protected void onPause() {
		AdLayoutHelper.pauseAds();
		AdLayoutHelper.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			// Runs before every showing of dialog 0, so its contents are refreshed each time and
			// not only when it is created.
			DialogFactory.prepareDialog(dialog);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdLayoutHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history that onCreate hands to restoreState when no navigation extra
		// is present.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdLayoutHelper.onStart(this);
		// Reapplies the action bar colour on every start, not only in onCreate.
		ActionBarHelper.applyTheme(getSupportActionBar(), actionBarColor);
		AnalyticsUtil.reportActivityStart(this, "Custom Page");
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdLayoutHelper.stopAds();
		AnalyticsUtil.reportActivityStop(this);
	}
}
