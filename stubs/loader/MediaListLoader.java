// Stand-in for the picture-select kit's media list loader: the pictures (kind 1) or videos (kind 2) on external storage, newest first.
package loader;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.UriUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.media.MediaLoader;

public class MediaListLoader {
    public static ArrayList<SelectMediaEntity> load(Context context, int kind) {
        String prefix = kind == 2 ? "video/" : "image/";
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        for (File file : MediaLoader.scan(type -> type.startsWith(prefix))) {
            list.add(new SelectMediaEntity(file.getPath(), file.getName(), UriUtils.file2Uri(file).toString(),
                    kind == 2 ? durationOf(file) : 0, file.length(), file.lastModified() / 1000));
        }
        return list;
    }

    /** A video's length in milliseconds, 0 when it cannot be read. */
    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
