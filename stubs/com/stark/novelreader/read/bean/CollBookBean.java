// Stand-in for the novel reader's book entry; a local book's cover holds its text file's path.
package com.stark.novelreader.read.bean;

import java.io.Serializable;

public class CollBookBean implements Serializable {
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    private String cover;
    private boolean isLocal;
    private String lastChapter;
    private String updated;
    private String lastRead;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public void set_id(String id) {
        _id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }
}
