/*
 * Binds one day's group of phone media: a date header with weekday, a select-all mark and a nested
 * 3-column grid of that day's items. Each bind builds a fresh AlbumChildAdapter for the inner
 * grid, copies the parent's itemIndex into it as viewType and forwards the parent's click and
 * long-click listeners. AlbumChildProvider then reads that viewType to decide whether its
 * selection marks show.
 */
package app.ui.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PhoneAlbumProvider extends BaseItemProvider {
    public final PhoneAlbumAdapter adapter;

    public PhoneAlbumProvider(PhoneAlbumAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_phone_album;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        PhoneAlbumBean item = (PhoneAlbumBean) obj;
        // Header is the stored time, two spaces and the weekday in parentheses, formed by parsing
        // the time as yyyy/MM/dd and formatting the date with the Chinese-locale short weekday
        // pattern.
        StringBuilder title = new StringBuilder().append(item.getTime()).append("  (");
        String time = item.getTime();
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // Date followed by its weekday
        holder.setText(R.id.tvPhoneAlbumTime,
                title.append(new SimpleDateFormat("E", Locale.CHINA).format(date)).append(")").toString());
        holder.getView(R.id.ivSelectAll).setSelected(item.isSelected());
        // itemIndex 1 is the browse-only mode, so the select-all mark is removed; the same value
        // passed below hides the children's marks.
        holder.setGone(R.id.ivSelectAll, adapter.itemIndex == 1);
        RecyclerView recyclerView = holder.getView(R.id.rvAlbumChild);
        // A new layout manager and adapter are created on every bind so a recycled row never keeps
        // another day's items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        AlbumChildAdapter albumChildAdapter = new AlbumChildAdapter();
        recyclerView.setAdapter(albumChildAdapter);
        albumChildAdapter.viewType = adapter.itemIndex;
        albumChildAdapter.phoneAlbum = item;
        albumChildAdapter.setList(item.getClassBeanList());
        // Forwarding the parent's listeners lets taps on inner tiles reach the handlers set on the
        // outer adapter.
        albumChildAdapter.setOnItemClickListener(adapter.getOnItemClickListener());
        albumChildAdapter.setOnItemLongClickListener(adapter.getOnItemLongClickListener());
    }
}
