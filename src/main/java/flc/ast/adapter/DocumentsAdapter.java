/*
 * Lists MediaInfo items through one MultiTypeListProvider that is given this adapter; gridSpan is
 * a public int that stays 0 until a caller sets it.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeListProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;

public class DocumentsAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public int gridSpan;

    public DocumentsAdapter() {
        addItemProvider(new MultiTypeListProvider(this, 2));
    }
}
