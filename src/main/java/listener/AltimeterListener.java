/*
 * Serves three unrelated callbacks from one object. The runtime type of target decides which call
 * can work: onRet casts it to AltimeterDefActivity and onRatioSelected casts it to
 * PicCropActivity, so any other target throws ClassCastException.
 */
package listener;

import android.app.AlertDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.stark.camera.kit.height.Altimeter;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;

import java.util.List;

import app.ui.provider.MultiTypeInfoProvider;
import flc.ast.activity.AltimeterDefActivity;
import flc.ast.activity.PicCropActivity;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * One listener for three screens chosen by kind: 13 shows the Altimeter's results over
 * AltimeterDefActivity, 14 is PicCropActivity's ratio row (the crop frame takes the picked ratio;
 * the first item's -1 frees it) and 15 is SeeVideoActivity's player callback, which the player
 * never calls.
 */
public final class AltimeterListener implements Altimeter.IListener, CropAdapter.OnRatioSelectListener, VideoAllCallBack {
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that target matches the callback that will fire.
     */
    public AltimeterListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRet(List<AltimeterRetItem> rets) {
        // Builds the result list in code: one MultiTypeInfoProvider made with 4 renders every
        // AltimeterRetItem, and rets are shown in the order given. The OK button has no listener,
        // so it only closes the dialog.
        AltimeterDefActivity activity = (AltimeterDefActivity) target;
        StkProviderMultiAdapter<AltimeterRetItem> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new MultiTypeInfoProvider(4));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setList(rets);
        new AlertDialog.Builder(activity).setView(list).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onRatioSelected(RatioItem item) {
        // item.ratio goes unchanged to cropView, so the frame follows whatever ratio the tapped
        // row carries.
        PicCropActivity activity = (PicCropActivity) target;
        activity.mDataBinding.cropView.setRatio(item.ratio);
    }
}
