// Stand-in for the stark SDK's MIME helper: a file's type from its extension, through the platform's MimeTypeMap.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class MimeUtils {
    /** The MIME type of path's extension, or null when the extension is unknown. */
    public static String getMimeType(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || path.lastIndexOf('/') > dot) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static boolean isImgMimeType(String path) {
        return hasPrefix(path, "image/");
    }

    public static boolean isVideoMimeType(String path) {
        return hasPrefix(path, "video/");
    }

    public static boolean isAudioMimeType(String path) {
        return hasPrefix(path, "audio/");
    }

    private static boolean hasPrefix(String path, String prefix) {
        String type = getMimeType(path);
        return type != null && type.startsWith(prefix);
    }
}
