/*
 * Binds rows for six list adapters, chosen by the viewType given at construction: audio files,
 * colour swatches, documents, filters, edited-picture records, and the default about-page entries.
 * getLayoutId and convert switch on the same value, and convert casts the shared adapter field to
 * the adapter type for that branch to read its mode or selection, so each provider must be built
 * with the matching adapter. Selection state lives in those adapters, so changing it there and
 * then rebinding a row is what updates the frame or mark shown here.
 */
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

import flc.ast.R;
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

public final class MultiTypeListProvider extends BaseItemProvider {
    /**
     * Must be an AudioAdapter, ColorAdapter, DocumentsAdapter, FilterAdapter, PicEditRecordAdapter
     * or DefAboutItemAdapter to match viewType 0 to 4 or the default, else the cast in convert
     * throws.
     */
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
                return R.layout.item_audio;
            case 1:
                return R.layout.item_color;
            case 2:
                return R.layout.item_documents;
            case 3:
                return R.layout.item_ck_filter;
            case 4:
                return R.layout.item_pic_edit_record;
            default:
                return R.layout.item_more_about;
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (this.viewType) {
            case 0:
                AudioBean audio = (AudioBean) item;
                helper.setText(R.id.tvAudioName, audio.getName());
                // Modified time is stored in seconds, so it is multiplied by 1000 to get the
                // milliseconds millis2String expects.
                helper.setText(R.id.tvAudioDate, TimeUtils.millis2String(audio.getDateModified() * 1000L, "yyyy/MM/dd HH:mm"));
                helper.setText(R.id.tvAudioSize, Formatter.formatFileSize(context, audio.getSize()));
                // Adapter viewType 1 hides the select mark entirely; any other value shows it with
                // the item's selected state.
                if (((AudioAdapter) this.adapter).viewType == 1) {
                    helper.setGone(R.id.ivAudioSelect, true);
                    return;
                }
                helper.setGone(R.id.ivAudioSelect, false);
                helper.getView(R.id.ivAudioSelect).setSelected(audio.isSelected());
                return;
            case 1:
                String color = (String) item;
                // Slot 0 is the colour-picker button and slot 1 the white swatch, both with a
                // transparent fill, so only slots 2 and up parse their string with
                // Color.parseColor and need a valid colour.
                int layoutPosition = helper.getLayoutPosition();
                ImageView imageView = helper.getView(R.id.ivColorItem);
                // The swatch fill is drawn by recolouring the view's background, so that
                // background must be a GradientDrawable or the cast fails.
                GradientDrawable gradientDrawable = (GradientDrawable) imageView.getBackground();
                if (layoutPosition == 0) {
                    imageView.setImageResource(R.drawable.ic_color_picker);
                    gradientDrawable.setColor(Color.TRANSPARENT);
                } else if (layoutPosition != 1) {
                    imageView.setImageResource(0);
                    gradientDrawable.setColor(Color.parseColor(color));
                } else {
                    imageView.setImageResource(R.drawable.color_white);
                    gradientDrawable.setColor(Color.TRANSPARENT);
                }
                // The frame is drawn only on the row whose layout position equals the adapter's
                // selectedPosition; 0 clears it elsewhere.
                int selectedPosition = ((ColorAdapter) this.adapter).selectedPosition;
                int background = R.drawable.frame_selected;
                if (selectedPosition != layoutPosition) {
                    background = 0;
                }
                helper.setBackgroundResource(R.id.flFrame, background);
                // The mark shows only on real colour swatches, not on the picker or white slots.
                helper.setVisible(R.id.ivColorMark, layoutPosition > 1);
                return;
            case 2:
                MediaInfo mediaInfo = (MediaInfo) item;
                ImageView iconView = helper.getView(R.id.ivDocIcon);
                // Checks run in order and the first match wins: a directory first, then image,
                // video and audio MIME types, then file extensions, with the generic icon last.
                if (FileUtils.isDir(FileUtils.getFileByPath(mediaInfo.getPath()))) {
                    iconView.setImageResource(R.drawable.file_type_folder);
                } else if (MimeUtils.isImgMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(R.drawable.file_type_image);
                } else if (MimeUtils.isVideoMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(R.drawable.file_type_video);
                } else if (MimeUtils.isAudioMimeType(mediaInfo.getPath())) {
                    iconView.setImageResource(R.drawable.file_type_audio);
                } else if (mediaInfo.getPath().endsWith(".doc") || mediaInfo.getPath().endsWith(".docx")) {
                    iconView.setImageResource(R.drawable.file_type_word);
                } else if (mediaInfo.getPath().endsWith(".xls") || mediaInfo.getPath().endsWith(".xlsx")) {
                    iconView.setImageResource(R.drawable.file_type_excel);
                } else if (mediaInfo.getPath().endsWith(".ppt") || mediaInfo.getPath().endsWith(".pptx")) {
                    iconView.setImageResource(R.drawable.file_type_ppt);
                } else if (mediaInfo.getPath().endsWith(".zip")) {
                    iconView.setImageResource(R.drawable.file_type_zip);
                } else if (mediaInfo.getPath().endsWith(".pdf")) {
                    iconView.setImageResource(R.drawable.file_type_pdf);
                } else if (mediaInfo.getPath().endsWith(".txt")) {
                    iconView.setImageResource(R.drawable.file_type_txt);
                } else {
                    iconView.setImageResource(R.drawable.file_type_other);
                }
                helper.setText(R.id.tvDocName, mediaInfo.getName());
                // Seconds converted to milliseconds before formatting, as for audio.
                helper.setText(R.id.tvDocDate, TimeUtils.millis2String(mediaInfo.getDateModified() * 1000L, "yyyy/MM/dd"));
                helper.setText(R.id.tvDocSizeText, Formatter.formatFileSize(context, mediaInfo.getSize()));
                // A gridSpan of 1 hides the select mark; other spans show it with the file's
                // selected state.
                if (((DocumentsAdapter) this.adapter).gridSpan == 1) {
                    helper.setGone(R.id.ivDocSelect, true);
                    return;
                }
                helper.setGone(R.id.ivDocSelect, false);
                helper.getView(R.id.ivDocSelect).setSelected(mediaInfo.isSelected());
                return;
            case 3:
                FilterItem filterItem = (FilterItem) item;
                // Compared with the FilterAdapter's selectedPosition so only the chosen filter
                // gets the selected frame.
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                int selectedFilter = ((FilterAdapter) this.adapter).selectedPosition;
                int filterBackground = R.drawable.frame_selected;
                if (bindingAdapterPosition != selectedFilter) {
                    filterBackground = 0;
                }
                helper.setBackgroundResource(R.id.flFrame, filterBackground);
                helper.setText(R.id.tvName, filterItem.name);
                return;
            case 4:
                File file = (File) item;
                ImageView previewView = helper.getView(R.id.ivImage);
                Glide.with(getContext()).load(file.getPath()).into(previewView);
                // The delete overlay follows the adapter's selectable flag and keeps its space
                // when hidden.
                helper.setVisible(R.id.flDelete, ((PicEditRecordAdapter) this.adapter).selectable);
                return;
            default:
                AboutItem aboutItem = (AboutItem) item;
                helper.setText(R.id.tvItemTitle, aboutItem.getTitle());
                // The divider is hidden on the last real data row, e.g. with 5 items only position
                // 4 drops it.
                helper.setVisible(R.id.viewLine, helper.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
        }
    }
}
