/*
 * Writes the seed records straight into the database before the activity starts, so the screen's
 * first load shows them. It then idles the main looper and prints the grid rows and both ad
 * containers as text.
 */
package com.torvato.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvato.module_fw_album.R;
import com.torvato.module_fw_album.model.ThingModel;
import com.torvato.module_fw_album.sqlite.FwDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host here, Robolectric (see README): stores the records named in
 * -Dalbum.records (comma-separated), launches the launcher activity and prints the album screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumStart {

    @Test
    public void start() {
        FwDatabaseHelper helper = new FwDatabaseHelper(RuntimeEnvironment.getApplication());
        // Splitting the default empty string gives one empty entry, and empty entries are skipped,
        // e.g. "a,,b" stores two records.
        for (String name : System.getProperty("album.records", "").split(",")) {
            if (!name.isEmpty()) {
                // The id is -1 and the picture, date, site and content are empty, so the database
                // assigns the id and the row shows the placeholder.
                helper.addOne(new ThingModel(-1, name, "", "", "", "", true));
            }
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work still queued on the main looper, so the screen has settled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Album screen of " + activity.getClass().getName());
        System.out.println("  banner ad container: " + describe(activity.findViewById(R.id.bannerContainer)));
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        System.out.println("  grid (" + grid.getChildCount() + " records, "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns):");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.name);
            ImageView picture = grid.getChildAt(i).findViewById(R.id.thingImg);
            System.out.println("    " + name.getText() + " - "
                    + (shadowOf(picture.getDrawable()).getCreatedFromResId() == R.mipmap.fw_album_select_image_btn
                    ? "placeholder" : "picture"));
        }
        System.out.println("  information-flow ad container: " + describe(activity.findViewById(R.id.informationFlowContainer)));
    }

    /**
     * Returns "empty" when the container has no child, and otherwise the first child's text in
     * quotes. A first child that is not a TextView throws ClassCastException.
     */
    private static String describe(ViewGroup container) {
        return container.getChildCount() == 0 ? "empty" : "\"" + ((TextView) container.getChildAt(0)).getText() + "\"";
    }
}
