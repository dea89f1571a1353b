/*
 * Shows one page of web content in a WebView inside an action-bar activity, and hooks ads and
 * analytics into its lifecycle steps. onCreate sets up the WebView and then picks what to show: a
 * bundled asset named by the launching intent, else the saved WebView state, else a URL from
 * string resources. The lifecycle callbacks pass pause, resume, start, stop and destroy on to
 * AdLayoutHelper, AnalyticsUtil, the WebView and the cookie sync manager. showProgress and
 * hideProgress act on the refresh item that onCreateOptionsMenu captures, swapping a spinner in
 * and out.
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

public class Custompage184991 extends SherlockActivity {

	private static IconIdResolver iconIdResolver = new IconIdResolver();
	WebView webView;
	/**
	 * -1 means the colour has not been read yet; onCreate fills it in, and onStart applies it
	 * again on every start.
	 */
	int actionBarColor = -1;
	private int cachedTheme = -1;
	/**
	 * Stays null until onCreateOptionsMenu runs, so progress calls made before the menu exists do
	 * nothing.
	 */
	private MenuItem refreshItem;
	boolean showProgressDialog = false;
	boolean isLoading = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	/**
	 * Does nothing while the WebView is unset, and it also swallows access and invocation
	 * failures, so a failed pause or resume call never breaks the lifecycle callback.
	 */
	private void invokeWebViewMethod(String name){
	    // Calls the named WebView method by reflection and ignores it if the method is missing
	    if(null != this.webView){
	        try {
	            WebView.class.getMethod(name).invoke(this.webView);
	        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
	        }
	    }
	}
	/**
	 * Puts an indeterminate progress view in place of the refresh button; hideProgress brings the
	 * button back by clearing the action view.
	 */
	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	@Override
	public void onBackPressed() {
		AdLayoutHelper.onBackPressed(this);
		super.onBackPressed();
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage184991);

        AnalyticsUtil.startTracking(this);
        if (actionBarColor == -1) {
        	actionBarColor = ActionBarHelper.getActionBarColor(this);
        }
        final ActionBar actionBar = getSupportActionBar();
		if (null != actionBar) {
			ActionBarHelper.setupActionBar(actionBar, false, iconIdResolver.resolve(this, "list"));
			ActionBarHelper.applyTheme(actionBar, actionBarColor);
        }
        // Must run before onPause or onResume call CookieSyncManager.getInstance(), which fails if
        // no instance has been created.
        CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1); 
		webView.setWebChromeClient(new Custompage184991ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage184991WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugins are turned on from level 8 upwards.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// All four zoom and viewport settings follow zoomEnabled, which starts true, so pages open
		// in overview mode with the built-in zoom controls.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Custompage184991DownloadListener(this));
		String startPage = "";
		Intent startIntent = getIntent();
		if(startIntent!=null){
			startPage = startIntent.getStringExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE");
		}
		if( (startPage != null && !startPage.equals("")) ){
			String url = "file:///android_asset/Custompage184991"+startPage;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
        	String url = getString(R.string.Custompage184991_webview_content);
			webView.loadUrl(url);
		}
        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.contentLayout);
        AdLayoutHelper.setupAds(this, linearLayout, AdCallback.NONE);
    	// Analytics Support
    	Analytics.start(this);
    }
 
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // DialogFactory builds dialog id 0 and any other id goes to the default handling;
        // onPrepareDialog prepares id 0 again before each showing.
        switch (id) {
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (isLoading) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		AdLayoutHelper.onDestroy(this);
		webView.destroy();
		super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the WebView's history, and the key reaches the default
        // handling only when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first and reach super only if it reports them as
			// unhandled.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				return super.onOptionsItemSelected(item);
			}
		}
		return true;
	}

	@Override
	protected void onPause() {
		// Ads pause before super.onPause and the WebView pauses after it, through reflection;
		// cookie syncing then stops until onResume starts it again.
		AdLayoutHelper.pauseAds();
		AdLayoutHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}
	@Override
	protected void onResume() {
		// Does the steps of onPause in reverse: super first, then the WebView, cookie syncing and
		// last the ads.
		super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		AdLayoutHelper.onResume(this);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The WebView state is saved beside the superclass's, and
		// restored in onCreate when no start page is given.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}
	
	@Override
 	protected void onStart() {
		super.onStart();
		AdLayoutHelper.onStart(this);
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
