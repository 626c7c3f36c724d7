// Stand-in for the stark SDK's exit dialog: asks before leaving the app; exit closes the screen that showed it.
package stark.common.basic.base;

import app.asynctask.ActivityClickListener;
import app.asynctask.MultiActionClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.R;

public class DefExitAppDialog extends Dialog {
    private final Activity mActivity;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        setContentView(R.layout.stk_dialog_general_evt);
        findViewById(R.id.stk_tv_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.stk_tv_content)).setText(R.string.stk_exit_tips);
        TextView exit = findViewById(R.id.stk_tv_right);
        exit.setText(R.string.stk_exit);
        exit.setOnClickListener(new ActivityClickListener(this, 10));
        findViewById(R.id.stk_tv_left).setOnClickListener(new MultiActionClickListener(4));
        exit.getRootView().setTag(this);
    }

    public static void onExitClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.mActivity.finishAffinity();
    }

    /** Closes the exit dialog that holds view. */
    public static void onCancelClick(View view) {
        Object tag = view.getRootView().getTag();
        if (tag instanceof Dialog) {
            ((Dialog) tag).dismiss();
        }
    }
}
