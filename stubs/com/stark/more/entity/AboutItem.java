// Stand-in for the "more" kit's about-screen row.
package com.stark.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
