// Stand-in for SQLCipher's SQLiteOpenHelper over the platform's SQLite, without encryption.
package net.sqlcipher.database;

public abstract class SQLiteOpenHelper extends android.database.sqlite.SQLiteOpenHelper {
    /** A helper with no database name: version 1, kept in memory while the helper is open. */
    public SQLiteOpenHelper() {
        super(null, null, null, 1);
    }
}
