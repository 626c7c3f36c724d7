package app.asynctask;

import android.widget.PopupWindow;

import com.blankj.utilcode.util.V_2;

import flc.ast.R;
import flc.ast.activity.FileManageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class ZipExtractCallback implements RxUtil.Callback {

    public final FileManageActivity activity;
    public final String path;

    public ZipExtractCallback(FileManageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    /**
     * Passes path and the appDecompression folder under r_2.b() to i_2.W. An IOException is
     * printed and emitted as false instead of failing the stream.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        boolean flag = true;
        try {
            com.blankj.utilcode.util.i_2.W(path, com.blankj.utilcode.util.r_2.b() + "/appDecompression");
        } catch (IOException e) {
            flag = false;
            e.printStackTrace();
        }
        emitter.onNext(flag);
    }

    @Override
    public void accept(Object o) {
        Boolean flag = (Boolean) o;
        FileManageActivity activity = this.activity;
        // The same steps run for either outcome: close the dialog, close the circle popup, then
        // say whether the extraction succeeded.
        activity.dismissDialog();
        PopupWindow popupWindow = FileManageActivity.getCirclePop(activity).popupWindow;
        // The popup's window can be null, so it is checked before dismiss.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        V_2.a(flag ? 2131886271 : R.string.decompression_fail);
    }
}
