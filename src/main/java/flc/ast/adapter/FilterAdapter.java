/*
 * Holds FilterItem rows drawn by MultiTypeListProvider kind 3. Passing in the adapter lets the
 * provider frame the row at selectedPosition.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeListProvider;

import filter.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    /**
     * The row drawn with the selection frame, 0 (the original picture) at first.
     */
    public int selectedPosition;

    public FilterAdapter() {
        addItemProvider(new MultiTypeListProvider(this, 3));
    }
}
