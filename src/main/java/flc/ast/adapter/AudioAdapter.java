/*
 * One provider handles every row. It is given the adapter so that it can read viewType when
 * drawing.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeListProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Lists AudioBean rows through MultiTypeListProvider type 0.
 */
public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    /**
     * View mode set by the caller: 1 is browse, where the selection mark is hidden, and any other
     * value shows it.
     */
    public int viewType;

    public AudioAdapter() {
        // Until a caller sets viewType it stays 0, so rows show the selection mark.
        addItemProvider(new MultiTypeListProvider(this, 0));
    }
}
