// Stand-in for the filter library's list entry: a filter shown by its name.
package filter;

import android.graphics.Bitmap;

public class FilterItem {
    public final String name;

    public FilterItem(String name, int iconResId, Bitmap preview) {
        this.name = name;
    }
}
