// Plain stand-in for the stark SDK's user-system (billing) proxy: every pay event is answered unpaid, unless a test's own call set it otherwise.
package stark.common.basic.event.usersys;

import android.app.Activity;

import callback.PayEventCallback;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private boolean mPaid;

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /** For tests only: the answer later pay events get. */
    public void setPaid(boolean paid) {
        mPaid = paid;
    }

    public void payEvent(Activity activity, PayEventCallback callback) {
        callback.onPayResult(mPaid);
    }
}
