// Stand-in for the stark SDK's resource helper: the app's strings without a Context at hand.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
