// Stand-in for the camera kit's altimeter help row: a mode's title and picture.
package com.stark.camera.kit.height;

public class HeightGuideItem {
    public final String title;
    public final int iconResId;

    public HeightGuideItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }
}
