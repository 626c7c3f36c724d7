package app.db;

import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Base for SQLCipher-backed helpers; subclasses must also implement the DatabaseCallback methods.
 */
public abstract class DatabaseHelper extends SQLiteOpenHelper implements DatabaseCallback {
}
