/*
 * Displays a WebView page in an action-bar activity and keeps that view tied to the activity
 * lifecycle. onCreate loads a bundled asset named by the intent's NAVIGATION_PAGE extra; without
 * one it restores saved WebView state, and without that it loads a URL from a string resource.
 * Pause and resume reach the WebView by reflection and also toggle cookie syncing and notify the
 * ad helper, while start and stop report to analytics. The refresh menu item reloads the page, and
 * showProgress and hideProgress turn it into a spinner and back.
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

public class Custompage184975 extends SherlockActivity {
	WebView webView;
	/**
	 * Kept at -1 until onCreate resolves a color; onStart then reapplies the resolved value on
	 * every start.
	 */
	int actionBarColor = -1;
	private int savedIndex = -1;
		


	boolean showProgressDialog = false;

	boolean isLoading = false;

	/**
	 * Only consulted in onCreate, so a value set afterwards has no effect on the WebView.
	 */
	boolean geolocationEnabled = false;

	/**
	 * Zoom controls, zoom support, overview mode and wide viewport all follow this single flag.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Remains null until the menu is created; the progress methods check for this and do nothing.
	 */
	private MenuItem refreshItem;
	private static IconIdResolver iconIdResolver = new IconIdResolver();

	@Override
	public void onBackPressed() {
		// Runs the ad helper first, because super.onBackPressed may end the activity.
		AdLayoutHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage184975);
		AnalyticsUtil.startTracking(this);
		if (actionBarColor==-1)
			actionBarColor = ActionBarHelper.getActionBarColor(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setupActionBar(ab, false, iconIdResolver.resolve(this, "list"));
			ActionBarHelper.applyTheme(ab, actionBarColor);
		}
		// Without this, the later CookieSyncManager.getInstance calls in onResume and onPause
		// throw IllegalStateException.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage184975ChromeClient(this, (byte) 0));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Custompage184975WebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Stores WebView databases in the app's private folder, for example
		// "/data/data/p/databases/" for package p.
		webView.getSettings().setDatabasePath("/data/data/"+this.getPackageName()+"/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are enabled only on API 8 and above, where
		// setPluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Custompage184975DownloadListener(this));
		
		// getStringExtra yields null for an absent extra, so the check below treats null and ""
		// alike.
		String nav = "";
		Intent i = getIntent();
		if (i != null)
			nav = i.getStringExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE");
		if (nav != null && !nav.equals("")) {
			String url = "file:///android_asset/Custompage184975"+nav;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Custompage184975_webview_content));
			}
		}
		LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);
		AdLayoutHelper.setupAds(this, layout, AdCallback.NONE);
		Analytics.start(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case 0:
            return DialogFactory.createDialog(this);
            
        default:
            return super.onCreateDialog(id);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateCommonMenu(inflater, menu);
        // Looked up on every inflation so that progress updates act on the item actually shown.
        refreshItem = menu.findItem(R.id.refresh);
        if (isLoading)
        	showProgress();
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
		// Back moves through page history and is consumed while there is history. On the first
		// page super gets the key and calls onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        
        switch (item.getItemId()) {
        
            case R.id.refresh:
            	if (webView != null)
            		webView.reload();
                handled = true;
                break;
                
            default:
            	// Items shared across screens are tried with the helper first, and super only when
            	// the helper returns false.
            	handled = ActionBarHelper.handleMenuItem(this, item);
            	if (!handled)
            		handled = super.onOptionsItemSelected(item);
            	break;
            	
        }
        
        return handled;
    }

	@Override
	protected void onPause() {
		// WebView.onPause is public only from API 11, so it is called by name; older platforms
		// skip the call.
		AdLayoutHelper.pauseAds();
		AdLayoutHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        
        if (id == 0) 
            DialogFactory.prepareDialog(dialog);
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
		super.onSaveInstanceState(outState);
		// Read back by restoreState in onCreate when the intent names no page.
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
	
    // Calls a no-argument WebView method by name, ignoring it where the platform lacks it.
    private void invokeWebViewMethod(String name)
    {
    	if (webView != null) {
	        Method method;
	        try {
	        	// Empty arrays mean the no-argument method is found and called without arguments.
	        	Class<?>[] methodParameterTypes = {};
	        	Object[] methodParameters = {};
	        	method = WebView.class.getMethod(name, methodParameterTypes);
	        	// Lookup failures, access errors and exceptions raised inside the method are all
	        	// caught below and dropped.
	        	method.invoke(webView,  methodParameters);
	        } catch(NoSuchMethodException nsme) {
	        	// No such method
	        } catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
	        }
    	}
    }

	protected final void showProgress() {
		if (refreshItem != null) {
			// Puts an indeterminate progress layout in place of the refresh icon.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			// Passing null returns the item to its plain refresh icon.
			refreshItem.setActionView(null);
		}
	}

}
