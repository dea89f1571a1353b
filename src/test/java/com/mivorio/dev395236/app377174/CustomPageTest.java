/*
 * Checks what each kind of custom page does with its WebView: which asset it loads, how refresh,
 * BACK and the navigation extra behave, the loading spinner and the dialog, where links and
 * downloads go, and where the home and settings items lead. The other test classes also open pages
 * through open.
 */
package com.mivorio.dev395236.app377174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CustomPageTest {
    /**
     * Five page classes, one of each kind; the loops below run every check once for each of them.
     */
    private static final Class[] ONE_OF_EACH_KIND = { Custompage184963.class, Custompage184968.class,
        Custompage184972.class, Custompage184987.class, Custompage184992.class };

    /**
     * Builds the activity through create, start and resume, then runs what the main looper holds,
     * so posted work is done before the caller looks.
     */
    static Activity open(Class page, Intent intent) {
        Activity activity = (Activity) Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    private static String asset(Class page, String file) {
        return "file:///android_asset/" + page.getSimpleName() + "/" + file;
    }

    @Test
    public void eachKindLoadsItsPageRefreshesAndGoesBack() {
        for (Class kind : ONE_OF_EACH_KIND) {
            Activity page = open(kind, null);
            ShadowWebView web = shadowOf(webView(page));
            assertEquals(asset(kind, "index.html"), web.getLastLoadedUrl());

            // The refresh item is reported as handled and reloads the WebView once.
            assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
            assertEquals(1, web.getReloadInvocations());

            // Two history entries give the WebView a page to go back to. BACK is then expected to
            // return to index.html and leave the page open rather than finish it.
            web.pushEntryToHistory(asset(kind, "index.html"));
            web.pushEntryToHistory(asset(kind, "more.html"));
            assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, web.getGoBackInvocations());
            assertEquals(asset(kind, "index.html"), webView(page).getUrl());
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void theNavigationExtraWinsOverTheDefaultPage() {
        for (Class kind : ONE_OF_EACH_KIND) {
            // The extra names a path under the page's asset folder, so "/more.html" is expected to
            // load more.html there in place of index.html.
            Intent intent = new Intent().putExtra("com.mivorio.dev395236.app377174.NAVIGATION_PAGE", "/more.html");
            Activity page = open(kind, intent);
            assertEquals(asset(kind, "more.html"), shadowOf(webView(page)).getLastLoadedUrl());
        }
    }

    @Test
    public void theRefreshItemSpinsWhileAPageLoads() {
        Custompage184963 page = (Custompage184963) open(Custompage184963.class, null);
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreateOptionsMenu(menu);
        MenuItem refresh = menu.findItem(R.id.refresh);
        ShadowWebView web = shadowOf(webView(page));

        // Progress below 100 marks the page as loading and puts an action view, the spinner, on
        // the refresh item; 100 ends loading and removes it.
        web.getWebChromeClient().onProgressChanged(webView(page), 30);
        assertTrue(page.isLoading);
        assertNotNull(refresh.getActionView());
        web.getWebChromeClient().onProgressChanged(webView(page), 100);
        assertFalse(page.isLoading);
        assertNull(refresh.getActionView());
    }

    @Test
    public void theProgressDialogShowsOnlyWhileTheFirstPageLoadsWhenThePageAsksForIt() {
        Custompage184968 asks = (Custompage184968) open(Custompage184968.class, null);
        ShadowWebView web = shadowOf(webView(asks));
        // Dialog id 0 is the progress dialog. It shows while the first page loads, goes when that
        // page finishes, and does not return for a later page; a page that does not ask for it
        // never has one.
        web.getWebViewClient().onPageStarted(webView(asks), asset(Custompage184968.class, "index.html"), null);
        Dialog dialog = shadowOf(asks).getDialogById(0);
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        web.getWebViewClient().onPageFinished(webView(asks), asset(Custompage184968.class, "index.html"));
        assertNull(shadowOf(asks).getDialogById(0));
        web.getWebViewClient().onPageStarted(webView(asks), asset(Custompage184968.class, "more.html"), null);
        assertNull(shadowOf(asks).getDialogById(0));

        Activity doesNot = open(Custompage184969.class, null);
        shadowOf(webView(doesNot)).getWebViewClient().onPageStarted(webView(doesNot), "file:///x", null);
        assertNull(shadowOf(doesNot).getDialogById(0));
    }

    @Test
    public void webLinksStayAndOthersAndDownloadsGoToAViewer() {
        Activity page = open(Custompage184992.class, null);
        ShadowWebView web = shadowOf(webView(page));
        // Web and asset URLs return false and stay in the WebView without starting anything. A
        // mailto link returns true and goes to a viewer with the link as its data.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView(page), "https://example.org/"));
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView(page), asset(Custompage184992.class, "more.html")));
        assertNull(shadowOf(page).getNextStartedActivity());

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView(page), "mailto:someone@example.org"));
        assertEquals("mailto:someone@example.org", shadowOf(page).getNextStartedActivity().getDataString());

        // A download also goes to a viewer, as an ACTION_VIEW of the download URL.
        web.getDownloadListener().onDownloadStart("https://example.org/file.pdf", "agent", "", "application/pdf", 10);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/file.pdf", view.getDataString());
    }

    @Test
    public void homeLeadsToTheLauncherAndSettingsToThePreferences() {
        SherlockActivity page = (SherlockActivity) open(Custompage184987.class, null);
        // Home starts the launcher and Settings starts the preferences; the action bar colour is
        // expected to come from the actionbar_background resource.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
        assertEquals(Activity000.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(page).clickMenuItem(R.id.settings));
        assertEquals(SettingsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(page.getResources().getColor(R.color.actionbar_background), ((Custompage184987) page).actionBarColor);
    }
}
