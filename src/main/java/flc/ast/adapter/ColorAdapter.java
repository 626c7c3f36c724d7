/*
 * Holds String items drawn by MultiTypeListProvider kind 1, which is given the adapter so it can
 * read selectedPosition. Until the selection moves, the first row is selected.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeListProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ColorAdapter extends StkProviderMultiAdapter<String> {

    /**
     * The row drawn with the selection frame; public so the provider and the graffiti screen can
     * read and move it.
     */
    public int selectedPosition;

    public ColorAdapter() {
        addItemProvider(new MultiTypeListProvider(this, 1));
    }
}
