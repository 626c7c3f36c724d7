// Plain stand-in for the stark SDK's ad splash screen base: taps on its blank area do nothing.
package stark.common.core.splash;

import android.app.Activity;
import android.view.View;

public abstract class ADBaseSplashActivity extends Activity {
    public static void onBlankClick(View view) {
    }
}
