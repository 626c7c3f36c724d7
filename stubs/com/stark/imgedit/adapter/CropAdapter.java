// Stand-in for the image-edit library's crop ratio row: selectedPosition is the selected item, ratioSelectListener is told of each selection.
package com.stark.imgedit.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.imgedit.R;
import com.stark.imgedit.model.RatioItem;

import java.util.List;

public class CropAdapter extends BaseQuickAdapter<RatioItem, BaseViewHolder> {
    public interface OnRatioSelectListener {
        void onRatioSelected(RatioItem item);
    }

    public int selectedPosition;
    public OnRatioSelectListener ratioSelectListener;

    public CropAdapter(List<RatioItem> items) {
        super(R.layout.ie_item_ratio, items);
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            notifyDataSetChanged();
            if (ratioSelectListener != null) {
                ratioSelectListener.onRatioSelected(getItem(position));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, RatioItem item) {
        boolean selected = holder.getAdapterPosition() == selectedPosition;
        holder.setImageResource(R.id.ieIvRatio, item.iconResId);
        holder.setText(R.id.ieTvRatio, item.text);
        holder.setTextColor(R.id.ieTvRatio, selected ? Color.parseColor("#FF9A3C") : Color.DKGRAY);
        holder.itemView.setSelected(selected);
    }
}
