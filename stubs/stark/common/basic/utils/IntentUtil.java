// Stand-in for the stark SDK's intent helper: shares and opens files through the system's choosers, and opens the store page.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class IntentUtil {
    public static void shareImage(Context context, String title, String path) {
        share(context, title, path, "image/*");
    }

    public static void shareVideo(Context context, String path) {
        share(context, null, path, "video/*");
    }

    public static void shareAudio(Context context, String path) {
        share(context, null, path, "audio/*");
    }

    public static void shareFile(Context context, String path) {
        String type = MimeUtils.getMimeType(path);
        share(context, null, path, type == null ? "*/*" : type);
    }

    /** Opens the document at path in whichever app views its type. */
    public static void openDoc(Context context, String path) {
        String type = MimeUtils.getMimeType(path);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(UriUtils.file2Uri(new File(path)), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    /** Opens this app's page in the app store. */
    public static void appReview(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    private static void share(Context context, String title, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(path)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, title));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
