/*
 * Fills a local SQLite database named img_desc_map.data5 from a bundled raw resource when the
 * database is first created, running each line of the resource as one SQL statement.
 * getDescription does not touch this database; it reads from DescriptionRegistry's direction arrow
 * map.
 */
package qi.navigation;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvetia.mobile.th.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import navigation.ui.DescriptionRegistry;

public final class ImageDescDbHelper extends SQLiteOpenHelper {
    private Context context;

    public ImageDescDbHelper(Context context) {
        // SQLiteOpenHelper calls onCreate only when the database file does not yet exist; with an
        // existing file of a lower version than 2 it calls onUpgrade instead, so the resource is
        // not run again.
        super(context, "img_desc_map.data5", null, 2);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        InputStream raw = this.context.getResources().openRawResource(R.raw.image_desc_map);
        BufferedReader reader = new BufferedReader(new InputStreamReader(raw));
        // Each line is executed as a whole statement, so a statement must not span lines; the loop
        // ends at end of stream, closing the reader.
        while (true) {
            try {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();
                    return;
                }
                db.execSQL(line);
            } catch (IOException e) {
                IOException ex = e;
                ex.printStackTrace();
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
                return;
            }
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Looks up id in DescriptionRegistry.directionArrows, not in the database.
     */
    public static DirectionArrow getDescription(int id) {
        return DescriptionRegistry.directionArrows.get(id);
    }
}
