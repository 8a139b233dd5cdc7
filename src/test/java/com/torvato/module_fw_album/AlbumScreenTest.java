/*
 * Checks the album screen end to end. Two records stored before launch must come back newest
 * first, alongside both ad containers, and destroying the activity must empty both containers.
 */
package com.torvato.module_fw_album;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvato.app.MainActivity;
import com.torvato.module_fw_album.model.ThingModel;
import com.torvato.module_fw_album.sqlite.FwDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreenTest {

    @Test
    public void showsStoredRecordsNewestFirstBetweenTheAdsAndDestroyRemovesTheAds() {
        FwDatabaseHelper helper = new FwDatabaseHelper(RuntimeEnvironment.getApplication());
        // The records are added in this order, so the second one gets the newer id and must be the
        // first row.
        helper.addOne(new ThingModel(-1, "春游", "", "2024-04-01", "公园", "野餐", true));
        helper.addOne(new ThingModel(-1, "生日", "", "", "家", "蛋糕", true));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets queued main-thread work finish before the grid is counted.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows only; both records fit on screen here.
        assertEquals(2, grid.getChildCount());
        assertEquals("生日", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("春游", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());
        FrameLayout banner = activity.findViewById(R.id.bannerContainer);
        FrameLayout flow = activity.findViewById(R.id.informationFlowContainer);
        assertEquals("Banner ad", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals("Information-flow ad", ((TextView) flow.getChildAt(0)).getText().toString());

        // Destroy goes through pause and stop first, as for a real activity. The containers are
        // read afterwards through the references kept above.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
        assertEquals(0, flow.getChildCount());
    }
}
