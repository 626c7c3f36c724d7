// Stand-in for utilcode's file provider: serves, types and deletes files named by content://<pkg>.utilcode.fileprovider/<absolute path>.
package com.blankj.utilcode.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class UtilsFileProvider extends ContentProvider {
    static final String AUTHORITY_SUFFIX = ".utilcode.fileprovider";

    private static File fileOf(Uri uri) {
        return new File(uri.getPath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Ignores the projection and always returns both columns, whereas androidx FileProvider
     * returns only the requested ones.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(uri.getPath()).toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Returns null, whereas androidx FileProvider throws UnsupportedOperationException on insert.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** Removes the file the Uri names: 1 when it was deleted, else 0. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileOf(uri).delete() ? 1 : 0;
    }

    /**
     * Returns 0, whereas FileProvider throws UnsupportedOperationException on update.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
