/*
 * Hosts one WebView page inside an action-bar activity and ties that page to the activity
 * lifecycle. onCreate themes the action bar and configures the WebView with this class's chrome,
 * page and download clients. It then picks content in a fixed order: an asset path from the intent
 * extra, else the saved WebView state, else the default URL string resource. The pause, resume,
 * start, stop and destroy callbacks pass each step on to the ad helper, analytics, cookie syncing
 * and the WebView. Back presses walk the WebView history first, and the refresh menu item both
 * reloads the page and holds the loading spinner.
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
import java.lang.reflect.Method;

public class Custompage184969 extends SherlockActivity
{
	/**
	 * Static, so every instance of this activity shares one resolver; here it only looks up the
	 * "list" icon for the action bar.
	 */
	private static IconIdResolver iconIdResolver = new IconIdResolver();
	WebView webView;		
	/**
	 * -1 marks the colour as not yet chosen: onCreate looks it up only while it is still -1, and
	 * onStart reapplies whatever value it holds.
	 */
	int actionBarColor = -1;
	private int savedThemeColor = -1;
	boolean showProgressDialog = false;
	private MenuItem refreshItem;
	/**
	 * Read only when the options menu is built, so a load flagged before the menu exists still
	 * gets its spinner.
	 */
	boolean isLoading = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
    	
	/**
	 * Does nothing until onCreateOptionsMenu has stored the refresh item; hideProgress has the
	 * same guard.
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

	// Calls a no-argument WebView method by name via reflection, ignoring failures
   	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod finds public methods only; when the running WebView lacks the method,
				// the lookup throws and the call is skipped, so pause or resume simply does
				// nothing.
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}   

	@Override
	public void onBackPressed()
	{
		AdLayoutHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
				
        setContentView(R.layout.custompage184969);

		AnalyticsUtil.startTracking(this);

		if (actionBarColor == -1)
		{
			actionBarColor = ActionBarHelper.getActionBarColor(this);
		}	
				
		ActionBar ab = getSupportActionBar();
		if (ab != null)
		{
			ActionBarHelper.setupActionBar(ab, false, iconIdResolver.resolve(this, "list"));
			ActionBarHelper.applyTheme(ab, actionBarColor);			
		}
							
		// Must run before onResume and onPause call getInstance on the sync manager.
		CookieSyncManager.createInstance(this);
		
		// Setup the WebView
		webView = (WebView) findViewById(R.id.webView1);	
		
	    webView.setWebChromeClient(new Custompage184969ChromeClient(this, (byte) 0));
		
		if (geolocationEnabled)
		{
	    	webView.getSettings().setGeolocationEnabled(true);
	    }
				
        webView.setWebViewClient(new Custompage184969WebViewClient(this, (byte) 0));
        
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the running package name, so a package named a.b gives
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // ECLAIR_MR1 is API level 7, so plugins are switched on from API 8 upward only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);	
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        // Setup the listener for downloads
        webView.setDownloadListener(new Custompage184969DownloadListener(this));
        
		boolean loaded = false;

        // Check for a navigation parameter
        String navParam = "";
        // getStringExtra yields null when the extra is absent, so both null and an empty string
        // fall through to the next source.
        Intent intent = getIntent();
        if (intent != null)
        	navParam = intent.getStringExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE");
                        
        if ((navParam != null) && (navParam.equals("") == false))
        {
    		String url = "file:///android_asset/Custompage184969" + navParam;
    		webView.loadUrl(url);
    		loaded = true;
         }

		// Check for a saved instance state
     	if (! loaded)
     	{
     		if (savedInstanceState != null)
     		{
     			// Skipped whenever the navigation extra is present, so a recreated activity
     			// started with that extra reloads the extra's page instead of its saved history.
     			webView.restoreState(savedInstanceState);
     			loaded = true;
     		}
     	}
    	// Otherwise load content using default URL
        if (! loaded)
        {
            webView.loadUrl(getString(R.string.Custompage184969_webview_content));
        }
        
        LinearLayout contentPlaceholder = (LinearLayout)findViewById(R.id.contentLayout);
        AdCallback callback = AdCallback.NONE;
		AdLayoutHelper.setupAds(this, contentPlaceholder, callback);		
		
    	Analytics.start(this);
   	}	 
   
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 is built by DialogFactory; other ids go to the default implementation, and
		// onPrepareDialog keeps the same split.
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
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
    	ActionBarHelper.inflateCommonMenu(inflater, menu);
		// findItem returns null when no inflated menu holds a refresh item, which the progress
		// methods allow for.
		refreshItem = menu.findItem(R.id.refresh);
		if (isLoading) showProgress();
		return super.onCreateOptionsMenu(menu);
	}

    @Override
    protected void onDestroy()
    {
		AdLayoutHelper.onDestroy(this);
		webView.destroy();
		super.onDestroy();
    }    
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean retValue;
		
		// Check if we can go back on WebView history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) 
		{
			// While history exists, back steps one page back and is consumed here, never reaching
			// super, so the activity stays open.
			webView.goBack();
			retValue = true;
		}
		else
		{
			retValue = super.onKeyDown(keyCode, event);
		}
		return retValue;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		boolean retValue = true;
			
		switch (item.getItemId()) 
		{
		case (R.id.refresh):
			if (webView != null) 
				webView.reload();
			break;
 		default:
			// Items the action-bar helper does not claim fall back to the default handling, whose
			// result is returned.
			if (ActionBarHelper.handleMenuItem(this, item) == false)
			{
				retValue = super.onOptionsItemSelected(item);
			}
		}
		
		return retValue;
	}		
	    
	@Override
	protected void onPause() 
	{
		// Ads pause before super.onPause, and the WebView and cookie sync pause after it; onResume
		// reverses this order.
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
		super.onResume();
    	invokeWebViewMethod("onResume");
    	CookieSyncManager.getInstance().startSync();
		AdLayoutHelper.onResume(this);		
	}
   
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// The WebView history is stored beside the view state that super keeps, such as the ad
    	// panel's.
    	super.onSaveInstanceState(outState);
    	webView.saveState(outState);
    }
    
	@Override
	protected void onStart() 
	{
		super.onStart();

		AdLayoutHelper.onStart(this);

		ActionBarHelper.applyTheme(getSupportActionBar(), actionBarColor);						

		AnalyticsUtil.reportActivityStart(this, "Custom Page");	
	}

    @Override
    protected void onStop()
    {	
		super.onStop();
		AdLayoutHelper.stopAds();
		AnalyticsUtil.reportActivityStop(this);
    }    
}
