/*
 * Stand-in for a tab-strip library's navigator adapter: one title view per page of a ViewPager,
 * titled by the pager's adapter; a title's click moves the pager to its page without animation.
 */
package tabs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.asynctask.GraffitiColorClickListener;

public class TabNavigatorAdapter {
    public ViewPager viewPager;

    public TabNavigatorAdapter(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public int getCount() {
        return viewPager.getAdapter().getCount();
    }

    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(viewPager.getAdapter().getPageTitle(index));
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(new GraffitiColorClickListener(index, 1, this));
        return title;
    }
}
