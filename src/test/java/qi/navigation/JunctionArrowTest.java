/*
 * Opens the image description database through ImageDescDbHelper and checks that every row of
 * image_desc_map, 64 in all, matches what the static getDescription returns for its id. Id 64
 * gives null.
 */
package qi.navigation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Junction-arrow descriptions: R.raw.image_desc_map fills img_desc_map.data5, getDescription names the arrow. */
@RunWith(RobolectricTestRunner.class)
public class JunctionArrowTest {

    @Test
    public void rawTableAndDescriptionsNameTheSameArrows() {
        SQLiteDatabase db = new ImageDescDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor rows = db.rawQuery("SELECT id, icon_name, drawable_name FROM image_desc_map ORDER BY id", null);
        assertEquals(64, rows.getCount());
        while (rows.moveToNext()) {
            // getDescription answers without this database handle, and the comparisons require
            // both to hold the same id, icon name and drawable name.
            DirectionArrow arrow = ImageDescDbHelper.getDescription(rows.getInt(0));
            assertEquals(rows.getInt(0), arrow.id);
            assertEquals(rows.getString(1), arrow.iconName);
            assertEquals(rows.getString(2), arrow.drawableName);
        }
        rows.close();
        db.close();
        // Spot-checks one known entry by its drawable name.
        assertEquals("dirarrow_expwayenterleft", ImageDescDbHelper.getDescription(8).drawableName);
        assertNull(ImageDescDbHelper.getDescription(64));
    }
}
