/*
 * Bottom-anchored dialog that shows a file's name, containing directory, size and last-modified
 * time, and closes on an outside touch. The path comes from setCurrentFile and is read only in
 * initView, so it must be set before the view is initialised; otherwise every field is computed
 * from a null path.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogFileInformationBinding;

import java.io.File;

import stark.common.basic.base.BaseSmartDialog;

public class FileInformationDialog extends BaseSmartDialog<DialogFileInformationBinding> {

    private String fileInformationPath;

    public FileInformationDialog(@NonNull Context context) {
        super(context);
    }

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
        mDataBinding.tvFileName.setText(FileUtils.getFileName(fileInformationPath));
        // Directory part of the path, including the trailing separator
        String dirName = "";
        if (!StringUtils.isSpace(fileInformationPath)) {
            // For example, "/sdcard/a/b.txt" has its last separator at index 9, which gives
            // "/sdcard/a/". A blank path, or one without a separator, leaves dirName empty.
            int lastSeparator = fileInformationPath.lastIndexOf(File.separator);
            if (lastSeparator != -1) {
                dirName = fileInformationPath.substring(0, lastSeparator + 1);
            }
        }
        mDataBinding.tvFilePath.setText(dirName);
        mDataBinding.tvFileSize.setText(FileUtils.getSize(fileInformationPath));
        File file = FileUtils.getFileByPath(fileInformationPath);
        // When the path yields no File, -1 is formatted in place of a modification time.
        mDataBinding.tvFileTime.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd HH:mm"));
    }
}
