/*
 * One click listener that routes a click to one of three handlers chosen by an int type. It passes
 * on the adapter, position and holder stored at construction together with the clicked view.
 */
package app.main;

import android.view.View;

import com.stark.novelreader.read.base.adapter.BaseListAdapter;
import com.stark.novelreader.read.base.adapter.GroupAdapter;
import com.stark.novelreader.read.base.adapter.IViewHolder;

import flc.ast.fragment.PicToolsFragment;

import java.io.File;

public final class ViewDispatchClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final int position;
    public final Object holder;

    /**
     * Fixes type 2, which falls to the default branch and calls the group-item handler.
     */
    public ViewDispatchClickListener(GroupAdapter groupAdapter, IViewHolder viewHolder, int position) {
        this.type = 2;
        this.adapter = groupAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 1:
                BaseListAdapter.onItemClicked((BaseListAdapter) this.adapter, this.position, (IViewHolder) this.holder, view);
                return;
            case 0:
                PicToolsFragment.deleteRecord((PicToolsFragment) this.adapter, this.position, (File) this.holder, view);
                return;
            default:
                GroupAdapter.onGroupItemClicked((GroupAdapter) this.adapter, (IViewHolder) this.holder, this.position, view);
                return;
        }
    }

    /**
     * The adapter and holder must match what onClick casts for the given type, or the click throws
     * ClassCastException. Type 1 needs a BaseListAdapter and an IViewHolder, and type 0 needs a
     * PicToolsFragment and a File.
     */
    public ViewDispatchClickListener(Object adapter, int position, int type, Object holder) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
