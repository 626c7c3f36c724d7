// Stand-in for XPopup's drawer: the subclass's layout, full height at the screen's left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected View createContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        // Always the left edge in this stub, unlike the library, whose popupPosition can put the
        // drawer on the right.
        content.setLayoutParams(new FrameLayout.LayoutParams(content.getLayoutParams().width,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START));
        return content;
    }
}
