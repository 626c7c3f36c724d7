// Stand-in for the binding data binding generates for the camera kit's layout activity_ck_pic_preview.
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.stark.camera.kit.R;

public class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView ivPreview;

    public ActivityCkPicPreviewBinding(View root) {
        super(null, root, 0);
        ivPreview = root.findViewById(R.id.ivPreview);
    }
}
