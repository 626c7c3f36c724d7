/*
 * Abstract base for SQLCipher open helpers; passes name and version with no cursor factory,
 * leaving DatabaseCallback to subclasses.
 */
package app.db;

import android.content.Context;

import net.sqlcipher.database.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper implements DatabaseCallback {
    public DatabaseHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
