// Stand-in for the novel reader's base screen: its back button closes it.
package com.stark.novelreader.read.base;

import android.app.Activity;
import android.view.View;

public abstract class BaseActivity extends Activity {
    public static void onBackClick(BaseActivity activity, View view) {
        activity.finish();
    }
}
