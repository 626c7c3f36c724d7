// Stand-in for androidx's ConstraintLayout: a LinearLayout, so layouts lay their children out by orientation.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Ignores constraints, stacking children as a LinearLayout does.
 */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
