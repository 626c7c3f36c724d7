// Plain stand-in for the stark SDK's user-system (billing) proxy: every pay event is answered unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import callback.PayEventCallback;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public void payEvent(Activity activity, PayEventCallback callback) {
        callback.onPayResult(false);
    }
}
