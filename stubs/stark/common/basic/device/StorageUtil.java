// Stand-in for the stark SDK's storage helper: the internal storage's figures from StatFs.
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public class StorageUtil {
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static String getTotalMemorySize(Context context, StatFs stat) {
        return Formatter.formatFileSize(context, stat.getBlockCountLong() * stat.getBlockSizeLong());
    }
}
