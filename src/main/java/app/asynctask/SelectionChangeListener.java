package app.asynctask;

import album.DataChangeListener;

import flc.ast.activity.FileManageActivity;
import flc.ast.databinding.ActivityFileManageBinding;

/**
 * Keeps the select-all flag and selectAllView in step with the current selection count.
 */
public final class SelectionChangeListener implements DataChangeListener {

    public final FileManageActivity activity;

    public SelectionChangeListener(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int size) {
        FileManageActivity activity = this.activity;
        // Select-all is true only when size equals getTotalIndex. The view then mirrors the stored
        // flag.
        FileManageActivity.assignHasSelectAll(activity, size == FileManageActivity.getTotalIndex(activity));
        ((ActivityFileManageBinding) activity.mDataBinding).selectAllView.setSelected(FileManageActivity.getHasSelectAll(activity));
    }
}
