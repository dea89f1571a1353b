/*
 * Shows one web page in a WebView inside an action-bar activity that also hosts ads and analytics.
 * onCreate themes the action bar and configures the WebView. It then chooses the page from a
 * navigation extra first, then saved state, then a string resource. The lifecycle overrides
 * forward each stage to the ad and analytics helpers, and pause or resume the WebView and cookie
 * syncing along with the activity. The refresh menu item reloads the page, and showProgress and
 * hideProgress swap that item's view for a spinner.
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

public class Custompage184992 extends SherlockActivity {	
	private static IconIdResolver iconIdResolver = new IconIdResolver();
	
	/**
	 * Null until onCreateOptionsMenu runs, so both progress methods check it first.
	 */
	private MenuItem refreshItem;
	WebView webView;
	
	/**
	 * -1 means no color chosen yet; onCreate asks ActionBarHelper only in that case, and onStart
	 * reapplies the same value on every start.
	 */
	int actionBarColor = -1;
	private int pendingStyle = -1;
	boolean showProgressDialog = false;
	boolean isLoading = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by reflection, ignoring failures
	private void invokeWebViewMethod(String methodName){
		if(webView != null){
			try {		
				// Looking the method up by name means a platform WebView without a public method
				// of that name is skipped rather than failing; onPause and onResume pass "onPause"
				// and "onResume".
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	protected final void showProgress(){
		if(refreshItem != null){
			// Swaps the refresh icon for an indeterminate progress layout; hideProgress passes
			// null to bring the icon back.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideProgress(){
		if(refreshItem != null){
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
		setContentView(R.layout.custompage184992);	
		
		AnalyticsUtil.startTracking(this);
		
		if(actionBarColor == -1){
			actionBarColor = ActionBarHelper.getActionBarColor(this); 
		}
		
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null){
			ActionBarHelper.setupActionBar(actionBar, false, iconIdResolver.resolve(this, "list"));

			// initialize action bar style 
			ActionBarHelper.applyTheme(actionBar, actionBarColor);
		}
		
		// Must run before onPause and onResume call CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage184992ChromeClient(this, (byte) 0));
		if(geolocationEnabled){
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage184992WebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState exists from API 8, one level above ECLAIR_MR1 (API 7).
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1){
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Custompage184992DownloadListener(this));
		
		String url = "";
		
		Intent parameters = getIntent();
		if(parameters != null){
	    	url = parameters.getStringExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE");
		}		
		if(url != null && !url.equals("")){
			url = "file:///android_asset/Custompage184992" + url;
			webView.loadUrl(url);
		}else if(savedInstanceState != null){
			webView.restoreState(savedInstanceState);
		}else{
	    	webView.loadUrl(this.getString(R.string.Custompage184992_webview_content));
		}
	    
        AdLayoutHelper.setupAds(this, (LinearLayout) findViewById(R.id.contentLayout), AdCallback.NONE);
		
		Analytics.start(this);
	}	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		
		// Id 0 is built by DialogFactory and refreshed in onPrepareDialog; any other id goes to
		// super.
		switch(id){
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
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateCommonMenu(inflater, menu);
        // If isLoading is already true when the menu is built, the spinner is shown at once.
        refreshItem = menu.findItem(R.id.refresh);
        if(isLoading){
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
	    // Back walks the WebView history and consumes the key; with no history left, super handles
	    // it as a normal back press.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed = true;
		
    	switch (item.getItemId()) {
	    	case R.id.refresh: {
	    		if(webView != null){
	    			webView.reload();
	    		}
	    		break;
	    	}
	    	default:
	    		// Super is asked only when ActionBarHelper returns false; the refresh case keeps
	    		// processed true.
	    		processed = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
	    }
    	
    	return processed;
	}
	
    @Override
    protected void onPause() {
        // Ads pause before super; afterwards the WebView pauses by reflection and cookie syncing
        // stops until onResume starts it again.
        AdLayoutHelper.pauseAds();
        AdLayoutHelper.onPause(this);
    		
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
    }
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
		switch(id){
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
    		
		// Reverses onPause: the WebView and cookie sync resume after super, and the ads come last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

        AdLayoutHelper.onResume(this);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	    // The WebView state goes into the bundle beside the view state that super keeps.
	    super.onSaveInstanceState(outState);
	    // onCreate restores this only when no navigation extra is given.
	    webView.saveState(outState);
	}

    @Override
    protected void onStart() {
    	super.onStart();
    	
        AdLayoutHelper.onStart(this);

    	ActionBar actionBar = getSupportActionBar();
   	   	// Runs on every start with the color settled in onCreate; analytics gets the screen name
   	   	// "Custom Page".
   	   	ActionBarHelper.applyTheme(actionBar, actionBarColor);
   	   	
   	   	AnalyticsUtil.reportActivityStart(this, "Custom Page");
    }	
    
    @Override
    protected void onStop() {
    	super.onStop();
    	
        AdLayoutHelper.stopAds();
    	
    	AnalyticsUtil.reportActivityStop(this);
	}
    
 }
