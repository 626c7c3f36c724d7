// Stand-in for the stark SDK's media loader: lists the files on external storage whose MIME type fits, newest first.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MimeUtils;

public class MediaLoader {
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : scan(type -> type.startsWith("audio/"))) {
            list.add(new AudioBean(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000));
        }
        return list;
    }

    /** The documents whose MIME type is one of mimeTypes. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        for (File file : scan(mimeTypes::contains)) {
            list.add(new MediaInfo(file.getPath(), file.getName(), file.length(), file.lastModified() / 1000,
                    MimeUtils.getMimeType(file.getPath()), null));
        }
        return list;
    }

    /** Every file under external storage whose MIME type passes accept, newest first. */
    public static List<File> scan(Predicate<String> accept) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), accept, files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private static void collect(File dir, Predicate<String> accept, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, accept, out);
            } else {
                String type = MimeUtils.getMimeType(child.getPath());
                if (type != null && accept.test(type)) {
                    out.add(child);
                }
            }
        }
    }
}
