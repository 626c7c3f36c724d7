// Stand-in for the stark SDK's web page entry points: the privacy, terms and feedback pages shipped in the app's assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import stark.common.basic.R;

public class BaseWebviewActivity extends BaseNoModelWebViewActivity {
    public static void openAssetPrivacy(Context context) {
        open(context, R.string.stk_privacy, "stk_privacy.html");
    }

    public static void openAssetTerms(Context context) {
        open(context, R.string.stk_terms, "stk_terms.html");
    }

    public static void openFeedback(Context context) {
        open(context, R.string.stk_feedback, "stk_feedback.html");
    }

    private static void open(Context context, int titleRes, String asset) {
        Intent intent = new Intent(context, BaseWebviewActivity.class)
                .putExtra(EXTRA_TITLE, context.getString(titleRes))
                .putExtra(EXTRA_URL, "file:///android_asset/" + asset);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
