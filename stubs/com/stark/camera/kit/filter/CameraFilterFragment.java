// Stand-in for the camera kit's filter panel fragment: its close button removes it.
package com.stark.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {
    public static void onCloseClick(CameraFilterFragment fragment, View view) {
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
