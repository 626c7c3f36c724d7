// Stand-in for the stark SDK's audio entry: one audio file found on storage (dateModified in seconds).
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {
    public AudioBean(String path, String name, long size, long dateModified) {
        super(path, name, size, dateModified, null, null);
    }
}
