// Stand-in for the CirclePopup library: a PopupWindow around the given content view, shown beside an anchor.
package popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class CirclePopup {
    public int width;
    public int height;
    /** Non-zero shows and hides the popup with the platform's dialog animation. */
    public int animStyle;
    /** True shows the popup under the anchor, false over it. */
    public boolean showDown;
    public Activity activity;
    public View contentView;
    public PopupWindow popupWindow;

    public void create() {
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        if (animStyle != 0) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        }
    }

    public View findView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void show(View anchor) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showDown) {
            popupWindow.showAsDropDown(anchor);
        } else {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(unspecified, unspecified);
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + contentView.getMeasuredHeight()));
        }
    }
}
