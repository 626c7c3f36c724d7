package app.ui.provider;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.PicEditRecordAdapter;

import filter.FilterItem;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MimeUtils;

/**
 * Provider for five layouts plus a default. convert casts both the item and the adapter to the
 * types that match viewType, so a mismatched pair throws ClassCastException.
 */
public final class MultiTypeListProvider extends BaseItemProvider {
    public final StkProviderMultiAdapter adapter;
    public final int viewType;

    public MultiTypeListProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        switch (this.viewType) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return 2131558714;
            case 1:
                return 2131558721;
            case 2:
                return 2131558722;
            case 3:
                return 2131558715;
            case 4:
                return 2131558727;
            default:
                return 2131558725;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                AudioBean audio = (AudioBean) item;
                helper.setText(2131363642, audio.getName());
                // The modified time is multiplied by 1000 before formatting. The L suffix keeps
                // the product in long arithmetic, e.g. 1700000000 becomes 1700000000000.
                helper.setText(2131363641, TimeUtils.millis2String(audio.getDateModified() * 1000L, "yyyy/MM/dd HH:mm"));
                helper.setText(2131363643, Formatter.formatFileSize(context, audio.getSize()));
                // Mode 1 hides the selection mark. Other modes show it with the item's selected
                // state.
                if (((AudioAdapter) this.adapter).viewType == 1) {
                    helper.setGone(2131362387, true);
                    return;
                }
                helper.setGone(2131362387, false);
                helper.getView(2131362387).setSelected(audio.isSelected());
                return;
            case 1:
                String color = (String) item;
                int layoutPosition = helper.getLayoutPosition();
                ImageView imageView = helper.getView(2131362394);
                // The view's background must be a GradientDrawable or this cast throws.
                GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
                // Positions 0 and 1 are fixed icon entries with a transparent fill. From position
                // 2 on, the item string must parse with Color.parseColor, e.g. "#FF8800", or
                // binding throws.
                if (layoutPosition == 0) {
                    imageView.setImageResource(2131231812);
                    gradientDrawable.setColor(0);
                } else if (layoutPosition != 1) {
                    imageView.setImageResource(0);
                    gradientDrawable.setColor(Color.parseColor(color));
                } else {
                    imageView.setImageResource(2131230886);
                    gradientDrawable.setColor(0);
                }
                // The selection frame is drawn only on the row whose layout position equals
                // selectedPosition.
                int selectedPosition = ((ColorAdapter) this.adapter).selectedPosition;
                int background = 2131231224;
                if (selectedPosition != layoutPosition) {
                    background = 0;
                }
                helper.setBackgroundResource(2131362200, background);
                // This view shows only on real colour entries, at position 2 and later.
                helper.setVisible(2131362391, layoutPosition > 1);
                return;
            case 2:
                MediaInfo mediaInfo = (MediaInfo) item;
                ImageView iconView = helper.getView(2131362398);
                // The first match wins: k's check comes before the mime checks, and those come
                // before the suffix checks. endsWith is case-sensitive, so ".PDF" falls through to
                // the generic icon.
                if (FileUtils.isDir(FileUtils.getFileByPath(mediaInfo.getPath()))) {
                    iconView.setImageResource(2131231430);
                } else if (MimeUtils.isImgMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(2131230881);
                } else if (MimeUtils.isVideoMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(2131230880);
                } else if (MimeUtils.isAudioMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(2131231985);
                } else if (mediaInfo.getPath().endsWith(".doc") || mediaInfo.getPath().endsWith(".docx")) {
                    iconView.setImageResource(2131231037);
                } else if (mediaInfo.getPath().endsWith(".xls") || mediaInfo.getPath().endsWith(".xlsx")) {
                    iconView.setImageResource(2131231972);
                } else if (mediaInfo.getPath().endsWith(".ppt") || mediaInfo.getPath().endsWith(".pptx")) {
                    iconView.setImageResource(2131231781);
                } else if (mediaInfo.getPath().endsWith(".zip")) {
                    iconView.setImageResource(2131231980);
                } else if (mediaInfo.getPath().endsWith(".pdf")) {
                    iconView.setImageResource(2131231776);
                } else if (mediaInfo.getPath().endsWith(".txt")) {
                    iconView.setImageResource(2131231905);
                } else {
                    iconView.setImageResource(2131230885);
                }
                helper.setText(2131363658, mediaInfo.getName());
                helper.setText(2131363657, TimeUtils.millis2String(mediaInfo.getDateModified() * 1000L, "yyyy/MM/dd"));
                helper.setText(2131363659, Formatter.formatFileSize(context, mediaInfo.getSize()));
                // A grid span of 1 hides the selection mark.
                if (((DocumentsAdapter) this.adapter).gridSpan == 1) {
                    helper.setGone(2131362399, true);
                    return;
                }
                helper.setGone(2131362399, false);
                helper.getView(2131362399).setSelected(mediaInfo.isSelected());
                return;
            case 3:
                FilterItem filterItem = (FilterItem) item;
                // The binding position is compared with the adapter's selectedPosition to pick the
                // frame.
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                int selectedFilter = ((FilterAdapter) this.adapter).selectedPosition;
                int filterBackground = 2131231224;
                if (bindingAdapterPosition != selectedFilter) {
                    filterBackground = 0;
                }
                helper.setBackgroundResource(2131362200, filterBackground);
                helper.setText(2131363685, filterItem.name);
                return;
            case 4:
                File file = (File) item;
                ImageView previewView = helper.getView(2131362414);
                Glide.with(getContext()).load(file.getPath()).into(previewView);
                // One adapter-wide flag shows or hides this view on every row at once.
                helper.setVisible(2131362192, ((PicEditRecordAdapter) this.adapter).selectable);
                return;
            default:
                AboutItem aboutItem = (AboutItem) item;
                helper.setText(2131363715, aboutItem.getTitle());
                // This view is hidden only on the last data row. With 5 items it is hidden at
                // position 4.
                helper.setVisible(2131363910, helper.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
        }
    }
}
