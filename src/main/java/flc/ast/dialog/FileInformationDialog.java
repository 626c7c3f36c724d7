package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.P;
import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.k;

import flc.ast.R;
import flc.ast.databinding.DialogFileInformationBinding;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class FileInformationDialog extends BaseSmartDialog<DialogFileInformationBinding> {

    private String fileInformationPath;

    public FileInformationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * initView reads this path, so set it before the dialog view is built.
     */
    public void setCurrentFile(String path) {
        this.fileInformationPath = path;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_file_information;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvFileName.setText(k.j(fileInformationPath));
        // Directory part of the path, including the trailing separator
        String dirName = "";
        if (!a0_2.g(fileInformationPath)) {
            // Keeps the trailing separator: "/sdcard/a.txt" gives "/sdcard/". A path with no
            // separator leaves dirName empty.
            int lastSeparator = fileInformationPath.lastIndexOf(File.separator);
            if (lastSeparator != -1) {
                dirName = fileInformationPath.substring(0, lastSeparator + 1);
            }
        }
        mDataBinding.tvFilePath.setText(dirName);
        mDataBinding.tvFileSize.setText(k.k(fileInformationPath));
        File file = k.h(fileInformationPath);
        // A missing file passes -1 as the time rather than calling lastModified on null.
        mDataBinding.tvFileTime.setText(P.b(file == null ? -1L : file.lastModified(), "yyyy/MM/dd HH:mm"));
    }
}
