// Stand-in for XPopup's attached list: rows of title and icon beside a view; a tap reports the row and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    private final LinearLayout list;
    private final View atView;
    private final boolean centerHorizontal;

    public AttachListPopupView(Context context, String[] titles, int[] iconIds, OnSelectListener listener,
                               View atView, boolean centerHorizontal) {
        super(context);
        this.atView = atView;
        this.centerHorizontal = centerHorizontal;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView row = new TextView(context);
            row.setText(titles[i]);
            row.setTextColor(Color.BLACK);
            row.setPadding(pad, pad, pad * 2, pad);
            row.setCompoundDrawablePadding(pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            int position = i;
            row.setOnClickListener(v -> {
                // This stub always dismisses, before the listener runs, unlike the library, which
                // calls the listener first and dismisses only when autoDismiss is on.
                dismiss();
                listener.onSelect(position, titles[position]);
            });
            list.addView(row);
        }
    }

    /** Sets how each row's title lines up, e.g. Gravity.LEFT. */
    public AttachListPopupView setContentGravity(int gravity) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setGravity(gravity | Gravity.CENTER_VERTICAL);
        }
        return this;
    }

    /** Places the list under the view (over it when there is no room below), kept on screen. */
    @Override
    protected View createContent() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        list.measure(unspecified, unspecified);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int[] at = new int[2];
        int atWidth = 0;
        int atHeight = 0;
        if (atView != null) {
            atView.getLocationInWindow(at);
            atWidth = atView.getWidth();
            atHeight = atView.getHeight();
        }
        int width = list.getMeasuredWidth();
        int height = list.getMeasuredHeight();
        int left = centerHorizontal ? at[0] + (atWidth - width) / 2 : at[0];
        int top = at[1] + atHeight + height <= metrics.heightPixels ? at[1] + atHeight : at[1] - height;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, Math.min(left, metrics.widthPixels - width));
        params.topMargin = Math.max(0, top);
        list.setLayoutParams(params);
        return list;
    }
}
