/*
 * Checks the home screen under Robolectric. It covers a toolbar with no title, thirteen grid rooms
 * labelled from dowal with an image each, and a banner ad added last to li. It also checks that an
 * interstitial appears only after its load completes, and that grid taps start chat with the room
 * key and title extras. Each test builds a fresh activity.
 */
package hu.sydanor.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import hu.sydanor.R;

@RunWith(RobolectricTestRunner.class)
public class startTest {
    private start launch() {
        return Robolectric.buildActivity(start.class).setup().get();
    }

    @Test
    public void homeScreenShowsTheThirteenRoomsInOrderUnderAnUntitledToolbar() {
        start activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A subtitle set through the support action bar shows up on this toolbar, which proves
        // this toolbar is the one installed as the action bar.
        activity.getSupportActionBar().setSubtitle("x");
        assertEquals("x", toolbar.getSubtitle());
        assertTrue(toolbar.getTitle() == null || toolbar.getTitle().length() == 0);
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(13, grid.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            // Passing a null convertView makes the adapter build a fresh row for each position.
            View row = grid.getAdapter().getView(i, null, grid);
            assertEquals(activity.dowal[i], ((TextView) row.findViewById(R.id.textView)).getText());
            assertNotNull(((ImageView) row.findViewById(R.id.view)).getDrawable());
        }
    }

    @Test
    public void bannerIsAddedToLiAndLoaded() {
        ViewGroup li = launch().findViewById(R.id.li);
        // The banner is expected as the last child, so it must be added after li's other children.
        View banner = li.getChildAt(li.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        View ad = ((AdView) banner).getChildAt(0);
        float dp = banner.getResources().getDisplayMetrics().density;
        // The banner is 320 by 50 dp, scaled by display density and truncated by the int cast; at
        // density 2 that is 640 by 100 pixels.
        assertEquals((int) (320 * dp), ad.getLayoutParams().width);
        assertEquals((int) (50 * dp), ad.getLayoutParams().height);
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() {
        // The activity is only created, not set up, so displayInterstitial runs before the ad's
        // load callback, which is posted to the main looper.
        start activity = Robolectric.buildActivity(start.class).create().get();
        activity.displayInterstitial();
        assertNull(ShadowDialog.getLatestDialog());
        // Running the pending main-looper tasks finishes the load, after which a showing dialog is
        // expected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingARoomOpensItsChat() {
        start activity = launch();
        GridView grid = activity.findViewById(R.id.gridView);
        String[][] rooms = {{"Jordan", "شات الاردن"}, {"bahren", "شات البحرين"}};
        // Positions 0 and 12 are the first and last of the thirteen rooms.
        int[] positions = {0, 12};
        for (int i = 0; i < 2; i++) {
            grid.performItemClick(null, positions[i], positions[i]);
            // getNextStartedActivity takes the intent off the queue, so each pass reads only the
            // intent from its own tap.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(chat.class.getName(), intent.getComponent().getClassName());
            assertEquals(rooms[i][0], intent.getStringExtra("NameOfChat"));
            assertEquals(rooms[i][1], intent.getStringExtra("jordan"));
        }
    }
}
