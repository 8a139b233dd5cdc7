/*
 * Checks the generated binding classes against their layouts. inflate must wire each field to the
 * view with the same id, and a parent can receive the root. bind must refuse a tree that lacks a
 * bound view or whose root carries another layout's tag.
 */
package com.torvato.module_fw_album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torvato.app.databinding.YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding;
import com.torvato.app.databinding.YtrpicrevertytrPicRevertUiZonujf5ActivityKvcowa0Binding;
import com.torvato.app.databinding.YtrpicrevertytrPicRevertUiZonujf5ActivityMcxyab1Binding;
import com.torvato.module_fw_album.databinding.DialogFwAddPhotoBinding;
import com.torvato.module_fw_album.databinding.FragmentFwAlbumBinding;
import com.torvato.module_fw_album.databinding.HundredThingItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own activity-themed
     * inflater.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() {
        DialogFwAddPhotoBinding dialog = DialogFwAddPhotoBinding.inflate(inflater);
        // The field and the lookup by id must be the very same view object.
        assertSame(dialog.thingSite, dialog.getRoot().findViewById(R.id.thingSite));
        // thingDate sits directly inside thingDateWarp in the layout.
        assertSame(dialog.thingDateWarp, dialog.thingDate.getParent());
        HundredThingItemBinding row = HundredThingItemBinding.inflate(inflater);
        assertSame(row.getRoot(), row.name.getParent());
        // These three only need to inflate and expose their one named text view.
        assertNotNull(YtrpicrevertytrPicRevertUiZonujf5ActivityCjbvlc2Binding.inflate(inflater).tvTextDgpibv);
        assertNotNull(YtrpicrevertytrPicRevertUiZonujf5ActivityKvcowa0Binding.inflate(inflater).tvTextVcndcq);
        assertNotNull(YtrpicrevertytrPicRevertUiZonujf5ActivityMcxyab1Binding.inflate(inflater).tvTextNxagsx);

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attachToParent true, the root is added as the parent's first child.
        FragmentFwAlbumBinding album = FragmentFwAlbumBinding.inflate(inflater, parent, true);
        assertSame(album.getRoot(), parent.getChildAt(0));
        assertSame(album.recyclerView, album.getRoot().findViewById(R.id.recyclerView));
        assertSame(album.bannerContainer, album.getRoot().findViewById(R.id.bannerContainer));
    }

    @Test
    public void aLayoutThatLacksABoundViewOrTheTagIsRefused() {
        // Inflated without a binding, so a view can be removed before bind looks it up.
        LinearLayout row = (LinearLayout) inflater.inflate(R.layout.hundred_thing_item, null);
        row.removeView(row.findViewById(R.id.thingImg));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> HundredThingItemBinding.bind(row));
        // The message names the missing view by its full resource name.
        assertEquals("Missing required view with ID: com.torvato.app:id/thingImg", missing.getMessage());

        LinearLayout album = (LinearLayout) inflater.inflate(R.layout.fragment_fw_album, null);
        // The root's tag names the layout the binding was generated for; a tag naming another
        // layout makes bind throw.
        album.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> FragmentFwAlbumBinding.bind(album));
    }
}
