// Stand-in for XPopup's builder: collects the popup options and hands them to the popup it makes.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean isTouchThrough;
        private boolean isDestroyOnDismiss;
        private boolean isCenterHorizontal;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isTouchThrough(boolean isTouchThrough) {
            this.isTouchThrough = isTouchThrough;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            this.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public AttachListPopupView asAttachList(String[] titles, int[] iconIds, OnSelectListener listener) {
            return apply(new AttachListPopupView(context, titles, iconIds, listener, atView, isCenterHorizontal));
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // Only shadow, touch-through and destroy reach a custom popup in this stub; atView and
            // centering are dropped, unlike the library, which passes every option to it.
            return apply(popupView);
        }

        private <T extends BasePopupView> T apply(T popupView) {
            popupView.hasShadowBg = hasShadowBg;
            popupView.isTouchThrough = isTouchThrough;
            popupView.isDestroyOnDismiss = isDestroyOnDismiss;
            return popupView;
        }
    }
}
