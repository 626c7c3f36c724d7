package app.asynctask;

import android.widget.PopupWindow;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;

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
     * Passes path and the appDecompression folder under PathUtils.getInternalAppFilesPath() to
     * ZipUtils.unzipFile. An IOException is printed and emitted as false instead of failing the
     * stream.
     */
    @Override
    public void doBackground(ObservableEmitter emitter) {
        boolean flag = true;
        try {
            ZipUtils.unzipFile(path, PathUtils.getInternalAppFilesPath() + "/appDecompression");
        } catch (IOException e) {
            flag = false;
            e.printStackTrace();
        }
        emitter.onNext(flag);
    }

    @Override
    public void accept(Object o) {
        Boolean flag = (Boolean) o;
        // The same steps run for either outcome: close the dialog, close the circle popup, then
        // say whether the extraction succeeded.
        activity.dismissDialog();
        PopupWindow popupWindow = FileManageActivity.getCirclePop(activity).popupWindow;
        // The popup's window can be null, so it is checked before dismiss.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        ToastUtils.showShort(flag ? R.string.decompression_suc : R.string.decompression_fail);
    }
}
