// Stand-in for utilcode's FileUtils: path lookups, checks, sizes, deletes and folder listings.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        return file.delete();
    }

    /** The file at path, or null for a blank path. */
    public static File getFileByPath(String path) {
        return StringUtils.isSpace(path) ? null : new File(path);
    }

    /** The extension without its dot, or "" when the name has none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The last part of the path. */
    public static String getFileName(String path) {
        if (StringUtils.isSpace(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Size of the file, or of everything in the folder, as text such as "1.50MB". */
    public static String getSize(String path) {
        File file = getFileByPath(path);
        return file == null || !file.exists() ? "" : ConvertUtils.byte2FitMemorySize(sizeOf(file), 2);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** True when file is an existing folder. */
    public static boolean isDir(File file) {
        return file != null && file.isDirectory();
    }

    /** True when something exists at path. */
    public static boolean isFileExists(String path) {
        File file = getFileByPath(path);
        return file != null && file.exists();
    }

    /** True when a file exists at path. */
    public static boolean isFile(String path) {
        File file = getFileByPath(path);
        return file != null && file.isFile();
    }

    /** Every entry of dir, descending into sub-folders when recursive. */
    public static List<File> listFilesInDir(File dir, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return list;
        }
        for (File child : children) {
            list.add(child);
            if (recursive && child.isDirectory()) {
                list.addAll(listFilesInDir(child, true));
            }
        }
        return list;
    }

    /** Drops the media store's rows whose files are gone, after a file was deleted. */
    public static void notifySystemToScan() {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(files, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String data = cursor.getString(1);
                if (data != null && !new File(data).exists()) {
                    resolver.delete(files, MediaStore.MediaColumns._ID + "=?", new String[]{cursor.getString(0)});
                }
            }
        }
    }
}
