// Stand-in for SQLCipher's SQLiteOpenHelper over the platform's SQLite, without encryption.
package net.sqlcipher.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * SQLCipher's own helper opens its databases with a password, as in getWritableDatabase(password);
 * this stub has only the platform's calls, which take no password.
 */
public abstract class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {
    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
