/*
 * Shows a compass: CompassUtil is started with a listener that turns each heading into text
 * through the static angleTextOf entry point, and it is stopped when the screen is destroyed. The
 * back button is handled in onClick behind a fast-click guard.
 */
package flc.ast.activity;

import app.asynctask.CompassAngleListener;

import android.view.View;


import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCompassBinding;

import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.FastClickUtil;

public class CompassActivity extends BaseAc<ActivityCompassBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_compass;
    }

    @Override
    public void initView() {
        mDataBinding.ivTitleBack.setOnClickListener(this);

        CompassUtil.getInstance().start(new CompassAngleListener(this));
    }

    @Override
    public void initData() {

    }

    // 供角度监听器调用的入口
    public static String angleTextOf(CompassActivity activity, int angle) {
        return activity.getAngleText(angle);
    }

    /**
     * Headings map to eight direction labels, e.g. 15 is 北, 16 is 东北, 100 is 东. Anything left
     * over, such as 300, falls to 西北, and values of 15 or less, negatives included, read as 北.
     */
    private String getAngleText(int angle) {
        if (angle >= 345 || angle <= 15) {
            // [345, 15]
            return angle + "°\n北";
        } else if (angle > 15 && angle <= 75) {
            // (15, 75]
            return angle + "°\n东北";
        } else if (angle > 75 && angle <= 105) {
            // (75, 105]
            return angle + "°\n东";
        } else if (angle > 105 && angle <= 165) {
            return angle + "°\n东南";
        } else if (angle > 165 && angle <= 195) {
            return angle + "°\n南";
        } else if (angle > 195 && angle <= 255) {
            return angle + "°\n西南";
        } else if (angle > 255 && angle <= 285) {
            return angle + "°\n西";
        } else {
            return angle + "°\n西北";
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly in a row are dropped, so a double tap can't trigger the
        // action twice.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivTitleBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CompassUtil.getInstance().stop();
    }
}
