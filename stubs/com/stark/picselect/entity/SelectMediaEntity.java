// Stand-in for the picture-select kit's media entry: one picture or video found on storage (dateAdded in seconds).
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;
    private final String mediaName;
    private final String uri;
    private final long duration;
    private final long size;
    private final long dateAdded;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, String uri, long duration, long size, long dateAdded) {
        this.path = path;
        this.mediaName = mediaName;
        this.uri = uri;
        this.duration = duration;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
