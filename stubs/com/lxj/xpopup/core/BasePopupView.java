// Stand-in for XPopup's popup base: a layer over the activity's content, shown until dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public boolean isTouchThrough;
    public boolean isDestroyOnDismiss;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Builds the popup's content; a tap outside it dismisses the popup. */
    protected abstract View createContent();

    /** Called once the content is in place, before the popup first shows. */
    protected void onCreate() {
    }

    /**
     * Shows at once in this stub, without the library's open and close animations.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (getParent() != null || activity == null) {
            return this;
        }
        if (!created) {
            View content = createContent();
            content.setClickable(true);
            addView(content);
            created = true;
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x80000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    /** The activity the popup was made for. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Reached only by touches outside the content: they dismiss, and pass on when touch-through. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Outside touches always dismiss in this stub, unlike the library, whose
            // dismissOnTouchOutside option can turn that off.
            dismiss();
        }
        return !isTouchThrough;
    }
}
