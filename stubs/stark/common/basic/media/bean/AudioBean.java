// Stand-in for the stark SDK's audio entry: one audio file found on storage (dateModified in seconds).
package stark.common.basic.media.bean;

import stark.common.basic.bean.SelBean;

public class AudioBean extends SelBean {
    private final String path;
    private final String name;
    private final long size;
    private final long dateModified;

    public AudioBean(String path, String name, long size, long dateModified) {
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
