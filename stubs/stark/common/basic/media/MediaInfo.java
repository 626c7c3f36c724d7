// Stand-in for the stark SDK's media entry: one file found on storage (dateModified in seconds).
package stark.common.basic.media;

import android.net.Uri;

import stark.common.basic.bean.SelBean;

public class MediaInfo extends SelBean {
    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;

    public MediaInfo(String path, String name, long size, long dateModified, String mimeType, Uri uri) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateModified = dateModified;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getDateModified() {
        return dateModified;
    }
}
