/*
 * Checks the page's Share sub-menu and the ranking of the apps that take shared text. Apps are
 * installed into Robolectric's package manager with a text/plain ACTION_SEND filter. The ranking
 * is read from a ShareIntentFactory that keeps one history file per name. A pick is written to
 * that history, so the picked app ranks first next time, even for a new factory opened on the same
 * file.
 */
package com.mivorio.dev395236.app377174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private static final ComponentName MAIL = new ComponentName("org.example.mail", "org.example.mail.Compose");
    private static final ComponentName NOTES = new ComponentName("org.example.notes", "org.example.notes.NewNote");

    @Before
    public void forgetTheFactoriesOfEarlierTests() {
        // ShareIntentFactory.instances is static and outlives a single test. Clearing it makes
        // each test start without the factories and rankings of earlier ones.
        ShareIntentFactory.instances.clear();
    }

    private static void install(ComponentName app) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /**
     * A sub-menu item's id is used as its position in the factory's ranked list, and the package
     * of the app at that position is read from there.
     */
    private static String packageAt(SubMenu subMenu, int index, String fileName) {
        return ((WeightedResolveInfo) ShareIntentFactory.getInstance(RuntimeEnvironment.getApplication(), fileName)
            .getRankedActivities().get(subMenu.getItem(index).getItemId())).resolveInfo.activityInfo.packageName;
    }

    @Test
    public void theShareSubMenuListsTheAppsAndAPickStartsItAndMovesItUp() throws Exception {
        install(MAIL);
        install(NOTES);
        Custompage184989 page = (Custompage184989) CustomPageTest.open(Custompage184989.class, null);
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        MenuItem share = menu.findItem(R.id.share);
        assertTrue(share.isVisible());

        // After the item is invoked, its sub-menu is expected to list the two installed apps.
        menu.performIdentifierAction(R.id.share, 0);
        SubMenu apps = share.getSubMenu();
        assertEquals(2, apps.size());
        String file = ShareActionProvider.DEFAULT_HISTORY_FILE_NAME;
        String second = packageAt(apps, 1, file);

        // Picking the second app starts an ACTION_SEND to that app carrying the page's share_text.
        // The next time the sub-menu opens, that app is first.
        assertTrue(apps.performIdentifierAction(apps.getItem(1).getItemId(), 0));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(second, started.getComponent().getPackageName());
        assertEquals(page.getString(R.string.share_text), started.getStringExtra(Intent.EXTRA_TEXT));

        menu.performIdentifierAction(R.id.share, 0);
        assertEquals(second, packageAt(share.getSubMenu(), 0, file));
    }

    @Test
    public void theShareItemIsHiddenWhileNoAppTakesTheText() {
        // With no installed app that takes text, the share item stays hidden.
        Custompage184991 page = (Custompage184991) CustomPageTest.open(Custompage184991.class, null);
        MenuBuilder menu = new MenuBuilder(page);
        page.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertFalse(menu.findItem(R.id.share).isVisible());
    }

    private static WeightedResolveInfo app(ComponentName name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = name.getPackageName();
        info.activityInfo.name = name.getClassName();
        return new WeightedResolveInfo(null, info);
    }

    @Test
    public void theNewestUseWeighsMostAndUnknownAppsDoNotDamp() {
        // The expected weights fit records read newest first, where each counted record adds a
        // weight 0.95 times the one before. The unknown app at time 4 is skipped and does not
        // lower it. MAIL at 3 adds 1.0, NOTES at 2 adds 0.95 and MAIL at 1 adds 0.9025, so MAIL
        // gets 1.9025 and NOTES 0.95.
        WeightedResolveInfo mail = app(MAIL);
        WeightedResolveInfo notes = app(NOTES);
        List apps = new ArrayList(Arrays.asList(mail, notes));
        List records = Arrays.asList(
            new UsageRecord(MAIL, 1, 1.0f),
            new UsageRecord(NOTES, 2, 1.0f),
            new UsageRecord(MAIL, 3, 1.0f),
            new UsageRecord(new ComponentName("org.example.gone", "org.example.gone.A"), 4, 1.0f));
        new WeightedRankingStrategy(null, (byte) 0).updateWeights(apps, records);
        assertEquals(mail, apps.get(0));
        assertEquals(1.0f + 0.9025f, mail.weight, 0.0001f);
        assertEquals(0.95f, notes.weight, 0.0001f);

        // Weights start again on each call: with only the NOTES record, MAIL weighs 0 and NOTES
        // ranks first.
        new WeightedRankingStrategy(null, (byte) 0).updateWeights(apps, records.subList(1, 2));
        assertEquals(notes, apps.get(0));
        assertEquals(0.0f, mail.weight, 0.0f);
    }

    @Test
    public void theHistoryIsReadBackFromItsFile() throws Exception {
        install(MAIL);
        install(NOTES);
        Context context = RuntimeEnvironment.getApplication();
        // Picking position 1 writes to history-test.txt, and a new factory on the same file ranks
        // that app first. A factory on another file name still finds the installed apps. Position
        // 2 lies past the two apps and gives null.
        ShareIntentFactory factory = new ShareIntentFactory(context, "history-test.txt");
        List ranked = factory.getRankedActivities();
        String last = ((WeightedResolveInfo) ranked.get(1)).resolveInfo.activityInfo.packageName;
        factory.createIntent(1);

        List again = new ShareIntentFactory(context, "history-test.txt").getRankedActivities();
        assertEquals(last, ((WeightedResolveInfo) again.get(0)).resolveInfo.activityInfo.packageName);
        assertTrue(new ShareIntentFactory(context, "other-history.txt").isAvailable());
        assertEquals(null, factory.createIntent(2));
    }
}
