/*
 * Binds one photo or video tile inside a day's album grid from a PhoneAlbumBean.ClassBean. Glide
 * loads the thumbnail from the item's path. The owning AlbumChildAdapter's viewType decides
 * whether the selection mark shows, and that value is copied in by PhoneAlbumProvider when it
 * builds the child adapter.
 */
package app.ui.provider;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PhoneAlbumBean;

public final class AlbumChildProvider extends BaseItemProvider {
    public final AlbumChildAdapter adapter;

    public AlbumChildProvider(AlbumChildAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_album_child;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        PhoneAlbumBean.ClassBean item = (PhoneAlbumBean.ClassBean) obj;
        Glide.with(getContext()).load(item.getPath()).into(holder.getView(R.id.ivAlbumChild));
        boolean isSelected = item.isSelected();
        View view = holder.getView(R.id.ivAlbumChildSelect);
        view.setSelected(isSelected);
        boolean hideMark = false;
        // viewType 1 is the browse-only mode, so the selection mark is removed from layout rather
        // than merely unselected.
        if (this.adapter.viewType == 1) {
            hideMark = true;
        }
        holder.setGone(R.id.ivAlbumChildSelect, hideMark);
        // A zero duration marks a still image, so the label is removed; otherwise milliseconds
        // become minutes and seconds, e.g. 83000 gives "01:23".
        if (item.getDuration() == 0) {
            holder.setGone(R.id.tvAlbumChildDuration, true);
            return;
        }
        holder.setGone(R.id.tvAlbumChildDuration, false);
        holder.setText(R.id.tvAlbumChildDuration, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
    }
}
