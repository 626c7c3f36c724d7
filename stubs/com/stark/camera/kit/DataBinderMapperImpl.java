/*
 * Stand-in for the data-binding mapper generated in this library module: builds the bindings of
 * the module's own layouts.
 */
package com.stark.camera.kit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.stark.camera.kit.databinding.ActivityCkAngleMeasureBinding;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.databinding.ActivityCkIdCameraBinding;
import com.stark.camera.kit.databinding.ActivityCkPicPreviewBinding;

/**
 * Chooses a binding by layout id alone and gives null for any other id; the generated mapper also
 * checks the root's layout tag and throws when it is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_ck_altimeter_def) {
            return new ActivityCkAltimeterDefBinding(view);
        } else if (layoutId == R.layout.activity_ck_angle_measure) {
            return new ActivityCkAngleMeasureBinding(view);
        } else if (layoutId == R.layout.activity_ck_camera) {
            return new ActivityCkCameraBinding(view);
        } else if (layoutId == R.layout.activity_ck_id_camera) {
            return new ActivityCkIdCameraBinding(view);
        } else if (layoutId == R.layout.activity_ck_pic_preview) {
            return new ActivityCkPicPreviewBinding(view);
        }
        return null;
    }
}
