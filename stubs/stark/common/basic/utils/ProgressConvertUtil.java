// Stand-in for the stark SDK's seek-bar mapping: a progress of 0..maxProgress onto the range min..max.
package stark.common.basic.utils;

public class ProgressConvertUtil {
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
