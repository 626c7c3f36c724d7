// Stand-in for the "more" kit's about screen: the app's name and version over its about items (privacy, terms, feedback), each opening its page.
package com.stark.more.about;

import app.asynctask.ActivityClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.stark.more.R;
import com.stark.more.entity.AboutItem;

import java.util.Arrays;

import stark.common.basic.base.BaseWebviewActivity;

public class DefAboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stk_activity_about);
        findViewById(R.id.stk_tv_back).setOnClickListener(new ActivityClickListener(this, 13));
        ((TextView) findViewById(R.id.stk_tv_title)).setText(R.string.stk_about);
        ((TextView) findViewById(R.id.stk_tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        ((TextView) findViewById(R.id.stk_tv_version)).setText(getString(R.string.stk_version, AppUtils.getAppVersionName(getPackageName())));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setList(Arrays.asList(new AboutItem(getString(R.string.stk_privacy)),
                new AboutItem(getString(R.string.stk_terms)), new AboutItem(getString(R.string.stk_feedback))));
        adapter.setOnItemClickListener((a, view, position) -> {
            if (position == 0) {
                BaseWebviewActivity.openAssetPrivacy(this);
            } else if (position == 1) {
                BaseWebviewActivity.openAssetTerms(this);
            } else {
                BaseWebviewActivity.openFeedback(this);
            }
        });
        RecyclerView list = findViewById(R.id.stk_rv_about);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    public static void onBackClick(DefAboutActivity activity, View view) {
        activity.finish();
    }
}
