/*
 * Handles the home fragment's location messages, closing its dialog and recording whether a city
 * was found.
 */
package app.main;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

public final class HomeMessageHandler implements Handler.Callback {
    public final HomeFragment fragment;

    public HomeMessageHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {

        // Runs for every message, including what values other than 1 and 2, which change nothing
        // else.
        this.fragment.dismissDialog();
        switch (message.what) {
            case 1:
                // location delivered no city
                HomeFragment.setLocationSuccess(this.fragment, false);
                break;
            case 2:
                HomeFragment.setLocationSuccess(this.fragment, true);
                ToastUtils.showShort(R.string.location_suc);
                HomeFragment.updateLocationView(this.fragment);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
