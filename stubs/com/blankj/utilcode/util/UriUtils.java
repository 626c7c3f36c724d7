// Stand-in for utilcode's UriUtils: the content Uri a file is served under.
package com.blankj.utilcode.util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    /** The content Uri that UtilsFileProvider serves (and deletes) the file under. */
    public static Uri file2Uri(File file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(Utils.getApp().getPackageName() + UtilsFileProvider.AUTHORITY_SUFFIX)
                .path(file.getAbsolutePath()).build();
    }
}
