/*
 * Walks the app from its launcher to a page as a user would, and prints what it sees. The launcher
 * activity comes from resolving the MAIN/LAUNCHER intent against the app's own package. Each page
 * is built from the intent the launcher records on a tap. The system properties row and then
 * decide how far the walk goes, and each screen it reaches is drawn into a PNG under target/.
 */
package com.mivorio.dev395236.app377174;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, its host here (not a test: surefire's names leave it out).
 * Launches the launcher as Android does, prints its rows and saves target/launcher.png; with
 * -Drow=N it taps row N and prints and saves the page (target/page.png); -Dthen=back then
 * presses BACK on the page, -Dthen=settings unchecks analytics on the Settings screen and
 * opens the page again, and -Dthen=share installs two apps that take text and picks one from
 * the page's Share sub-menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Log output goes to standard output, so it appears among the printed lines.
        ShadowLog.stream = System.out;
        // Asks the package manager for the launcher activity instead of naming a class, so a
        // change of launcher in the manifest is followed here; the result is still cast to
        // Activity000.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcherInfo = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity000 launcher = (Activity000) Robolectric.buildActivity(
            Class.forName(launcherInfo.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        // Waits for the icon thread to end, then idles the main looper so the icons it handed over
        // are set before the rows are read.
        launcher.iconResolver.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + launcher.getTitle());
        ListView list = launcher.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Rows below the screen have no child view, so the adapter builds one just to read its
            // title. Child index i matches position i only because the list has not been scrolled.
            View row = i < list.getChildCount() ? list.getChildAt(i) : list.getAdapter().getView(i, null, list);
            System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.title)).getText()
                + (i < list.getChildCount() ? " [icon on screen]" : " [below the screen]"));
        }
        save(launcher, "target/launcher.png");

        String row = System.getProperty("row");
        // With no row property, only the launcher is shown and saved.
        if (row == null || row.isEmpty()) {
            return;
        }
        // Rows are printed from 1, so -Drow=3 opens position 2; a value that is not a number
        // throws NumberFormatException.
        int position = Integer.parseInt(row) - 1;
        Activity page = open(launcher, list, position);
        // then defaults to the empty string, which matches no branch and leaves the page as it
        // opened.
        String then = System.getProperty("then", "");
        if (then.equals("back")) {
            System.out.println("== BACK");
            page.onBackPressed();
        } else if (then.equals("settings")) {
            // The menu click only records the Settings intent, so the screen is built from it by
            // hand, as open does for pages.
            shadowOf(page).clickMenuItem(R.id.settings);
            Activity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
            PreferenceScreen screen = ((SettingsActivity) settings).getPreferenceScreen();
            System.out.println("== Settings: unchecking \"" + screen.getPreference(0).getTitle() + "\"");
            screen.onItemClick(null, null, 0, 0);
            settings.finish();
            // Reopens the same row so the output shows the page after analytics was turned off;
            // page.png is overwritten.
            open(launcher, list, position);
        } else if (then.equals("share")) {
            share(page, launcher);
        }
    }

    /**
     * Installs two apps that take text on the host, then opens the page's Share sub-menu twice
     * through the platform menu, picking the last app the first time.
     */
    private static void share(Activity page, Activity000 launcher) throws Exception {
        for (String app : new String[] { "org.example.mail/.Compose", "org.example.notes/.NewNote" }) {
            ComponentName component = ComponentName.unflattenFromString(app);
            shadowOf(page.getPackageManager()).addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(page.getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        // Two rounds show the list of apps before and after a pick.
        for (int round = 0; round < 2; round++) {
            MenuBuilder menu = new MenuBuilder(page);
            // Creates and prepares the options menu in the order the platform uses before showing
            // it, so the share item's visibility is decided.
            page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            page.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
            MenuItem share = menu.findItem(R.id.share);
            System.out.println("== Share item visible: " + share.isVisible());
            // Invokes the share item as a tap would, before its sub-menu is read.
            menu.performIdentifierAction(R.id.share, 0);
            SubMenu apps = share.getSubMenu();
            for (int i = 0; i < apps.size(); i++) {
                System.out.println("  " + (i + 1) + ". " + apps.getItem(i).getTitle());
            }
            if (round == 0) {
                // Picks the last app listed; the second round shows where that app has moved.
                System.out.println("== picking " + apps.getItem(apps.size() - 1).getTitle());
                apps.performIdentifierAction(apps.getItem(apps.size() - 1).getItemId(), 0);
                System.out.println("started " + shadowOf(page).getNextStartedActivity());
            }
        }
    }

    private static Activity open(Activity000 launcher, ListView list, int position) throws Exception {
        // Taps the row and reads the intent the launcher started, since Robolectric does not start
        // it, then builds the page from that intent.
        list.performItemClick(list.getChildAt(position), position, position);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // A second of looper time lets posted work, such as ad answers, run before the page is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        WebView webView = (WebView) page.findViewById(R.id.webView1);
        System.out.println("== " + page.getTitle() + ": " + shadowOf(webView).getLastLoadedUrl());
        save(page, "target/page.png");
        return page;
    }

    private static void save(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
