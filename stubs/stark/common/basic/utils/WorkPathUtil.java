// Stand-in for the stark SDK's work-folder helper: new files go under the app's work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class WorkPathUtil {
    /** A new, unused .jpg path in PathUtils.getInternalAppFilesPath()/work/img, the folder the picture-tools page lists. */
    public static String generateJpgFilePath() {
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/work/img");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File file;
        do {
            file = new File(dir, stamp++ + ".jpg");
        } while (file.exists());
        return file.getPath();
    }
}
