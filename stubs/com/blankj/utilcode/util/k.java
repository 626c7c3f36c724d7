// Stand-in for utilcode's FileUtils: path lookups, checks, sizes, deletes and folder listings.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class k {
    private k() {
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean e(String path) {
        File file = h(path);
        if (file == null) {
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                e(child.getPath());
            }
        }
        return file.delete();
    }

    /** The file at path, or null for a blank path. */
    public static File h(String path) {
        return a0_2.g(path) ? null : new File(path);
    }

    /** The extension without its dot, or "" when the name has none. */
    public static String i(String path) {
        String name = j(path);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** The last part of the path. */
    public static String j(String path) {
        if (a0_2.g(path)) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Size of the file, or of everything in the folder, as text such as "1.50MB". */
    public static String k(String path) {
        File file = h(path);
        return file == null || !file.exists() ? "" : i_2.d(2, sizeOf(file));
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
    public static boolean l(File file) {
        return file != null && file.isDirectory();
    }

    /** True when something exists at path. */
    public static boolean m(String path) {
        File file = h(path);
        return file != null && file.exists();
    }

    /** True when a file exists at path. */
    public static boolean o(String path) {
        File file = h(path);
        return file != null && file.isFile();
    }

    /** The entries of dir that filter accepts, descending into sub-folders when recursive. */
    public static List<File> p(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return list;
        }
        for (File child : children) {
            if (filter.accept(child)) {
                list.add(child);
            }
            if (recursive && child.isDirectory()) {
                list.addAll(p(child, filter, true));
            }
        }
        return list;
    }
}
