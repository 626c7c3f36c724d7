/*
 * Left-hand drawer menu whose rows open settings, the about screen, feedback, the bundled privacy
 * and terms pages or an app review, or send the home activity back. onCreate makes this view the
 * single click listener for all seven rows, and onClick switches on the clicked view id.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.SettingActivity;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;

public class ListDrawerPopupView extends DrawerPopupView implements View.OnClickListener {
    public ListDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_left_drawer;
    }

    @Override
    public final void onCreate() {
        // The settings row is shown only when MorePrefUtil.showPersonalRecommend() is true; while
        // it is GONE it cannot be tapped.
        findViewById(R.id.clSetting).setVisibility(MorePrefUtil.showPersonalRecommend() ? View.VISIBLE : View.GONE);
        findViewById(R.id.clSetting).setOnClickListener(this);
        findViewById(R.id.clPrivacy).setOnClickListener(this);
        findViewById(R.id.clProtocol).setOnClickListener(this);
        findViewById(R.id.clFeedback).setOnClickListener(this);
        findViewById(R.id.clAbout).setOnClickListener(this);
        findViewById(R.id.clReview).setOnClickListener(this);
        findViewById(R.id.clClearWatermark).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.clFeedback:
                BaseWebviewActivity.openFeedback(getContext());
                break;
            case R.id.clClearWatermark:
                // Dismissing first closes the drawer before toBack runs. The cast requires the
                // hosting activity to be a HomeActivity.
                dismiss();
                ((HomeActivity) getActivity()).toBack();
                break;
            case R.id.clAbout:
                // Intents are built from the activity but started through the popup's context.
                getContext().startActivity(new Intent(getActivity(), DefAboutActivity.class));
                break;
            case R.id.clSetting:
                getContext().startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.clPrivacy:
                BaseWebviewActivity.openAssetPrivacy(getContext());
                break;
            case R.id.clProtocol:
                BaseWebviewActivity.openAssetTerms(getContext());
                break;
            case R.id.clReview:
                IntentUtil.appReview(getContext());
                break;
        }
    }
}
