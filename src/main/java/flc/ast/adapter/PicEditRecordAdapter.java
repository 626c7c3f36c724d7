/*
 * Lists File records through a MultiTypeListProvider that is given this adapter; the public
 * selectable flag starts false, and callers can toggle it.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeListProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PicEditRecordAdapter extends StkProviderMultiAdapter<File> {

    public boolean selectable = false;

    public PicEditRecordAdapter() {
        addItemProvider(new MultiTypeListProvider(this, 4));
    }
}
