/*
 * Lists PhoneAlbumBean groups through a PhoneAlbumProvider that holds this adapter; itemIndex is a
 * public int that stays 0 until set.
 */
package flc.ast.adapter;

import app.ui.provider.PhoneAlbumProvider;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<PhoneAlbumBean> {

    public int itemIndex;

    public PhoneAlbumAdapter() {
        addItemProvider(new PhoneAlbumProvider(this));
    }
}
