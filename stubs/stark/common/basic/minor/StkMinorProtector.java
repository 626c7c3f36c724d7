// Stand-in for the stark SDK's minor-protection notice: a dialog whose close button dismisses it; taps on its blank area do nothing.
package stark.common.basic.minor;

import app.asynctask.ActivityClickListener;
import app.asynctask.MultiActionClickListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import stark.common.basic.R;

public class StkMinorProtector extends Dialog {
    public StkMinorProtector(Context context) {
        super(context);
        setContentView(R.layout.stk_dialog_general_evt);
        ((TextView) findViewById(R.id.stk_tv_title)).setText(R.string.stk_minor_title);
        ((TextView) findViewById(R.id.stk_tv_content)).setText(R.string.stk_minor_tips);
        findViewById(R.id.stk_tv_left).setVisibility(View.GONE);
        TextView close = findViewById(R.id.stk_tv_right);
        close.setText(R.string.stk_known);
        close.setOnClickListener(new ActivityClickListener(this, 11));
        findViewById(R.id.stk_tv_content).setOnClickListener(new MultiActionClickListener(5));
    }

    public static void onCloseClick(StkMinorProtector protector, View view) {
        protector.dismiss();
    }

    /** The notice's blank area takes the tap so nothing behind it reacts. */
    public static void onBlankClick(View view) {
    }
}
