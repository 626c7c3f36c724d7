// Stand-in for the stark SDK's web page screen: a title bar with a back button over a WebView showing the given address.
package stark.common.basic.base;

import app.asynctask.ActivityClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import stark.common.basic.R;

public class BaseNoModelWebViewActivity extends Activity {
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stk_activity_webview);
        findViewById(R.id.stk_tv_back).setOnClickListener(new ActivityClickListener(this, 9));
        ((TextView) findViewById(R.id.stk_tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        ((WebView) findViewById(R.id.stk_web_view)).loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    public static void onBackClick(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
