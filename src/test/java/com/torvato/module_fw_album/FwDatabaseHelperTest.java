/*
 * Checks FwDatabaseHelper against a fresh database in each test. findAll must order rows by id
 * descending and return every field as stored. delOne must report "fail" or "success" depending on
 * whether the id exists.
 */
package com.torvato.module_fw_album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvato.module_fw_album.model.ThingModel;
import com.torvato.module_fw_album.sqlite.FwDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FwDatabaseHelperTest {
    private final FwDatabaseHelper helper = new FwDatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void findAllListsTheNewestIdFirstAndAnEmptyTableGivesAnEmptyList() {
        // Each test starts from an empty table, which findAll returns as an empty list.
        assertTrue(helper.findAll().isEmpty());
        helper.addOne(new ThingModel(-1, "春游", "/a.jpg", "2024-04-01", "公园", "野餐", true));
        helper.addOne(new ThingModel(-1, "生日", "", "", "家", "蛋糕", false));
        List<ThingModel> all = helper.findAll();
        assertEquals("生日", all.get(0).getName());
        // The database hands out consecutive ids here: the second insert gets the first one's id
        // plus one, whatever -1 was passed in.
        assertEquals(all.get(1).getId() + 1, all.get(0).getId());
        ThingModel first = all.get(1);
        // Joining the fields with | compares all five of them in one assert.
        assertEquals("/a.jpg|2024-04-01|公园|野餐|true", first.getImg() + "|" + first.getDate() + "|"
                + first.getSite() + "|" + first.getContent() + "|" + first.getIsEnd());
    }

    @Test
    public void deletingAMissingIdFailsAndAnExistingOneSucceeds() {
        helper.addOne(new ThingModel(-1, "春游", "", "", "", "", true));
        ThingModel stored = helper.findAll().get(0);
        // An id one past the only stored one is sure not to exist.
        assertEquals("fail", helper.delOne(new ThingModel(stored.getId() + 1, "", "", "", "", "", true)));
        assertEquals("success", helper.delOne(stored));
        assertTrue(helper.findAll().isEmpty());
    }
}
