// Stand-in for the "more" kit's preferences: whether the personal-recommendation setting is offered, and the user's choice in it (both on until changed).
package com.stark.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MorePrefUtil {
    private static final String KEY_SHOW = "show_personal_recommend";
    private static final String KEY_OPENED = "personal_recommend_opened";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("stk_more", Context.MODE_PRIVATE);
    }

    /** Whether the personal-recommendation setting is offered at all. */
    public static boolean showPersonalRecommend() {
        return prefs().getBoolean(KEY_SHOW, true);
    }

    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY_OPENED, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY_OPENED, opened).apply();
    }
}
