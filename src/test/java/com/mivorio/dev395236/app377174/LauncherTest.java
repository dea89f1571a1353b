/*
 * Checks the launcher list and the icon loading behind it. IconResolver loads icons on its own
 * thread and hands them to the main thread. For that reason deliver joins that thread and then
 * idles the main looper before a test looks at what arrived.
 */
package com.mivorio.dev395236.app377174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Joins with a five-second limit, so a stuck loader fails the test instead of hanging it.
     */
    private static void deliver(IconResolver resolver) throws InterruptedException {
        resolver.loaderThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLauncherListsThePagesWithTheirIconsAndATapOpensOne() throws Exception {
        Activity000 launcher = Robolectric.buildActivity(Activity000.class).setup().get();
        deliver(launcher.iconResolver);
        ListView list = launcher.getListView();
        // The launcher lists 19 pages, at positions 0 to 18.
        assertEquals(19, list.getCount());

        ImageView icon = (ImageView) list.getChildAt(2).findViewById(R.id.icon);
        // Once its icon is delivered, the row's icon view has no tag and shows a bitmap.
        assertNull(icon.getTag());
        assertTrue(icon.getDrawable() instanceof BitmapDrawable);
        assertEquals("Custom Page 3", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());

        // The third row, "Custom Page 3", opens Custompage184965.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(Custompage184965.class.getName(),
            shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoaderDeliversFromTheCacheAndNothingForAnIdOutsideTheArray() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BitmapIconCache cache = new BitmapIconCache(context);
        Bitmap cached = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        cache.put(2, new BitmapDrawable(context.getResources(), cached));
        IconResolver resolver = new IconResolver(cache, context);
        List delivered = new ArrayList();

        // A cached icon comes back as the same bitmap, without being loaded again.
        resolver.requestIcon(2, delivered::add);
        deliver(resolver);
        assertEquals(1, delivered.size());
        assertSame(cached, ((BitmapDrawable) delivered.get(0)).getBitmap());

        // 19 and -1 lie outside positions 0 to 18, so neither request delivers anything.
        resolver.requestIcon(19, delivered::add);
        resolver.requestIcon(-1, delivered::add);
        deliver(resolver);
        assertEquals(1, delivered.size());

        // Position 0 is not cached, so it is loaded, delivered and then cached.
        resolver.requestIcon(0, delivered::add);
        deliver(resolver);
        assertEquals(2, delivered.size());
        assertTrue(cache.contains(0));
    }

    @Test
    public void aViewWhoseTagMovedOnKeepsItsIcon() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Drawable current = new ColorDrawable(0xFF00FF00);
        view.setImageDrawable(current);
        view.setTag(Integer.valueOf(5));
        // The callback is for position 4 while the view's tag already says 5. The view now belongs
        // to another row, so it keeps its drawable and its tag.
        new IconViewCallback(view, 4).onDrawableLoaded(new ColorDrawable(0xFFFF0000));
        assertSame(current, view.getDrawable());
        assertEquals(Integer.valueOf(5), view.getTag());
    }
}
