// Stand-in for the camera kit's own altimeter screen: only its measure and pre-measure clicks, which run the shared Altimeter's steps.
package com.stark.camera.kit.height;

import android.view.View;

public final class AltimeterDefActivity {
    private AltimeterDefActivity() {
    }

    public static void onMeasureClick(View view) {
        Altimeter.getInstance().executeMeasure();
    }

    public static void onPreClick(View view) {
        Altimeter.getInstance().executePre();
    }
}
