/*
 * Checks that an anonymous DatabaseHelper subclass builds its table in onCreate on first open. It
 * then writes two rows and filters them back through a bound-parameter query, closing the helper
 * at the end.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    @Test
    public void helperCreatesItsTablesAndReadsBackWhatWasWritten() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE record (path TEXT, size INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        helper.getWritableDatabase().execSQL("INSERT INTO record VALUES (?, ?), (?, ?)",
                new Object[]{"a.jpg", 2048, "b.jpg", 4096});
        // The bound "3000" is text, but comparing it with the INTEGER column turns it into a
        // number, so only the 4096 row passes and the 2048 row is dropped.
        try (Cursor rows = helper.getReadableDatabase().rawQuery("SELECT path, size FROM record WHERE size > ?",
                new String[]{"3000"})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("b.jpg 4096", rows.getString(0) + " " + rows.getInt(1));
        }
        helper.close();
    }
}
