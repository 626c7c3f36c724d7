/*
 * An interface only: the open helper decides which method runs, and passes both versions to
 * onUpgrade.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * What the open helper calls on a database helper: create the tables of a new database, or bring
 * an older one up to the current version.
 */
public interface DatabaseCallback {
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
