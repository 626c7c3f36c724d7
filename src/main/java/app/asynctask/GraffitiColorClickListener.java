/*
 * Serves two unrelated clicks that both carry a position. For type 0 the target is a graffiti
 * screen, and the click confirms a color from its picker dialog. For any other type the target is
 * a tab navigator adapter, and the click switches its pager to that tab.
 */
package app.asynctask;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import flc.ast.activity.PicGraffitiActivity;
import flc.ast.adapter.ColorAdapter;

import tabs.TabNavigatorAdapter;

public final class GraffitiColorClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    public GraffitiColorClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    PicGraffitiActivity activity = (PicGraffitiActivity) this.target;
                    // The brush takes the dialog's current color before the dialog closes.
                    PicGraffitiActivity.getPenBrush(activity)
                            .setColor(PicGraffitiActivity.getColorPickerDialog(activity).getColor());
                    PicGraffitiActivity.getColorPickerDialog(activity).dismiss();
                    ColorAdapter adapter = PicGraffitiActivity.getColorAdapter(activity);
                    int oldPosition = adapter.selectedPosition;
                    // Move the selection mark only when another color was picked
                    if (oldPosition != this.position) {
                        // The old row is refreshed to clear its mark, then the new row to draw it;
                        // for example, with row 2 selected and row 5 clicked, rows 2 and 5 are
                        // redrawn.
                        adapter.notifyItemChanged(oldPosition);
                        adapter.selectedPosition = this.position;
                        adapter.notifyItemChanged(this.position);
                    }
                    return;
                }
            default:
                {
                    ViewPager viewPager = ((TabNavigatorAdapter) this.target).viewPager;
                    // A null pager makes the tab click do nothing. Passing false switches the page
                    // without a scroll animation.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(this.position, false);
                    }
                    return;
                }
        }
    }
}
