/*
 * Reads the stored preference into the switch when the screen opens, and writes every toggle
 * straight back; there is no separate save step.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MorePrefUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

/**
 * Settings, opened from the drawer while personal recommendation is offered: its switch turns
 * personal recommendation on or off.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // The state is set before the listener is attached, so showing the stored value does not
        // write it back again.
        mDataBinding.swPersonalRecommend.setChecked(MorePrefUtil.isPersonalRecommendOpened());
        mDataBinding.swPersonalRecommend.setOnCheckedChangeListener(
                (buttonView, isChecked) -> MorePrefUtil.setPersonalRecommendOpened(isChecked));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            // Nothing needs saving here, because each toggle was already stored when it happened.
            finish();
        }
    }
}
