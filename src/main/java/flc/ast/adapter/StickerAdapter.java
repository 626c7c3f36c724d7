/*
 * A single-provider adapter. Every sticker resource id is drawn by MultiTypeInfoProvider kind 2,
 * which gets no reference to the adapter.
 */
package flc.ast.adapter;

import app.ui.provider.MultiTypeInfoProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Sticker strip: each item is a drawable resource id.
 */
public class StickerAdapter extends StkProviderMultiAdapter<Integer> {

    public StickerAdapter() {
        addItemProvider(new MultiTypeInfoProvider(2));
    }
}
