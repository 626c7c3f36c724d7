/*
 * Lists PhoneAlbumBean.ClassBean entries through one AlbumChildProvider that is handed this
 * adapter, so the provider can reach the public phoneAlbum and viewType fields that callers set.
 */
package flc.ast.adapter;

import app.ui.provider.AlbumChildProvider;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class AlbumChildAdapter extends StkProviderMultiAdapter<PhoneAlbumBean.ClassBean> {

    public PhoneAlbumBean phoneAlbum;
    public int viewType;

    public AlbumChildAdapter() {
        super(3);
        addItemProvider(new AlbumChildProvider(this));
        notifyDataSetChanged();
    }
}
