// Stand-in for the image-edit library's crop ratio entry: its label, width/height ratio (-1 for free) and icon.
package com.stark.imgedit.model;

public class RatioItem {
    public final String text;
    public final float ratio;
    public final int iconResId;

    public RatioItem(String text, float ratio, int iconResId) {
        this.text = text;
        this.ratio = ratio;
        this.iconResId = iconResId;
    }
}
