/*
 * Keeps the select-all state in step with selection changes. When the selected count equals the
 * activity's total index, select-all is set to true and the select-all view shows it.
 */
package app.asynctask;

import album.DataChangeListener;

import flc.ast.activity.FileManageActivity;

public final class SelectionChangeListener implements DataChangeListener {

    public final FileManageActivity activity;

    public SelectionChangeListener(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int size) {
        FileManageActivity.assignHasSelectAll(activity, size == FileManageActivity.getTotalIndex(activity));
        activity.mDataBinding.selectAllView.setSelected(FileManageActivity.getHasSelectAll(activity));
    }
}
