/*
 * One provider class that serves six unrelated list rows, chosen by the viewType fixed at
 * construction. getLayoutId and convert switch on the same value, so each viewType pairs one
 * layout with the binding code that fills it, and the item passed to convert must be of the type
 * that branch casts to. Rows cover exported app records, pickable images, sticker resources,
 * height-measure guide steps with styled multi-line tips, measurement results and installed apps.
 */
package app.ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.HeightGuideItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public final class MultiTypeInfoProvider extends BaseItemProvider {
    /**
     * Chosen once per provider and never changed; values outside 0 to 5 fall to the default branch
     * in every switch.
     */
    public final int viewType;

    public MultiTypeInfoProvider(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every branch returns 1, so viewType changes only the layout and the binding, never the item
     * type reported to the adapter.
     */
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
            case 5:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return R.layout.item_ae_exported;
            case 1:
                return R.layout.item_select_pic;
            case 2:
                return R.layout.item_sticker;
            case 3:
                return R.layout.item_ck_height_guide;
            case 4:
                return R.layout.item_ck_height_ret;
            case 5:
                return R.layout.item_ae_app;
            default:
                return R.layout.item_ae_exported;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (this.viewType) {
            case 0: {
                // Title joins app name and version in one view, e.g. "Demo (1.2)", and the size is
                // shown with two decimals such as "1.50KB" for 1536 bytes.
                AeExportInfo exportInfo = (AeExportInfo) item;
                holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(exportInfo.packageName));
                String version = " (" + exportInfo.versionName + ")";
                holder.setText(R.id.tvName, exportInfo.appName + version);
                holder.setText(R.id.tvPackageName, exportInfo.packageName);
                holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(exportInfo.fileSize, 2));
                holder.setText(R.id.tvTime, TimeUtil.timeByPattern(exportInfo.exportTime, "yyyy/MM/dd"));
                return;
            }
            case 1: {
                // The check icon uses setVisible, so an unchecked tile keeps its space and the
                // image does not shift.
                SelectMediaEntity entity = (SelectMediaEntity) item;
                ImageView imageView = holder.getView(R.id.ivImage);
                Glide.with(getContext()).load(entity.getPath()).into(imageView);
                holder.setVisible(R.id.ivCheck, entity.isChecked());
                return;
            }
            case 2:
                // Here the item itself is a drawable resource id, boxed as Integer.
                holder.setImageResource(R.id.ivImage, (Integer) item);
                return;
            case 3: {
                HeightGuideItem guideItem = (HeightGuideItem) item;
                // Position decides content: row 0 gets two tip lines (bottom then top), every
                // other row three (ground, bottom, top).
                int adapterPosition = holder.getAdapterPosition();
                holder.setText(R.id.tvItemTitle, guideItem.title);
                holder.setImageResource(R.id.ivGuideIcon, guideItem.iconResId);
                TextView tipView = holder.getView(R.id.tvTip);
                int lineCount = adapterPosition == 0 ? 2 : 3;
                SpanUtils span = new SpanUtils();
                // These assignments set up the builder by hand the way SpanUtils does when bound
                // to a TextView, so the result can be written straight into tipView at the end.
                span.mBuilder = new SpanUtils.SerializableSpannableStringBuilder();
                span.mText = "";
                span.mType = -1;
                span.setDefault();
                span.mTextView = tipView;
                // Numbered tip lines: a red highlighted phrase, then a trailing icon on each line
                for (int line = 0; line < lineCount; line++) {
                    span.append(line + 1 + "、");
                    span.append(ResUtil.getStr(R.string.ck_height_camera_aim));
                    if (lineCount == 2) {
                        if (line == 0) {
                            span.append(ResUtil.getStr(R.string.ck_height_bottom));
                        } else {
                            span.append(ResUtil.getStr(R.string.ck_height_top));
                        }
                    } else if (line == 0) {
                        span.append(ResUtil.getStr(R.string.ck_height_ground));
                    } else if (line == 1) {
                        span.append(ResUtil.getStr(R.string.ck_height_bottom));
                    } else {
                        span.append(ResUtil.getStr(R.string.ck_height_top));
                    }
                    // The colour is set after the location phrase is appended because SpanUtils
                    // applies pending styles to the previous segment when the next append or
                    // applyLast flushes it, so only that phrase turns red, not the comma.
                    span.foregroundColor = Color.parseColor("#FF0000");
                    span.append(", ");
                    if (lineCount == 2) {
                        if (line == 0) {
                            span.append(ResUtil.getStr(R.string.ck_height_pre_measure));
                        } else {
                            span.append(ResUtil.getStr(R.string.ck_height_click_measure));
                        }
                    } else if (line == 0) {
                        span.append(ResUtil.getStr(R.string.ck_height_confirm));
                    } else if (line == 1) {
                        span.append(ResUtil.getStr(R.string.ck_height_pre_measure));
                    } else {
                        span.append(ResUtil.getStr(R.string.ck_height_click_measure));
                    }
                    // Flushes the action phrase with default style, then switching mType to the
                    // image type makes the next flush insert the arrow drawable instead of text.
                    span.applyLast();
                    span.mType = 1;
                    span.imageResourceId = R.drawable.ic_guide_arrow;
                    // Only lines before the last get the blank-line separator, whose append also
                    // flushes the arrow; the final arrow is flushed by the applyLast after the
                    // loop.
                    if (line != lineCount - 1) {
                        span.append("\n\n");
                    }
                }
                // Without this last flush the final line's arrow would never reach the builder.
                span.applyLast();
                SpanUtils.SerializableSpannableStringBuilder builder = span.mBuilder;
                TextView target = span.mTextView;
                if (target != null) {
                    target.setText(builder);
                }
                // Marks the builder as finished, as SpanUtils does once it has produced its text.
                span.isCreated = true;
                // The bottom view is visible only on the first row and gone elsewhere.
                holder.getView(R.id.viewGuideBottom).setVisibility(adapterPosition != 0 ? View.GONE : View.VISIBLE);
                return;
            }
            case 4: {
                // Both name and value are shown as given, with no formatting here.
                AltimeterRetItem retItem = (AltimeterRetItem) item;
                holder.setText(R.id.tvName, retItem.name);
                holder.setText(R.id.tvRetValue, retItem.value);
                return;
            }
            case 5: {
                // The item is only a package name; icon, label and version are all looked up from
                // the installed app, e.g. "(2.0)" for version 2.0.
                String packageName = (String) item;
                holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(packageName));
                holder.setText(R.id.tvName, AppUtils.getAppName(packageName));
                holder.setText(R.id.tvVersion, "(" + AppUtils.getAppVersionName(packageName) + ")");
                holder.setText(R.id.tvPackageName, packageName);
                return;
            }
            default: {
                // Unlike case 0, name and version go to separate views and the export time
                // includes hours and minutes.
                AeExportInfo exportInfo = (AeExportInfo) item;
                holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(exportInfo.packageName));
                holder.setText(R.id.tvName, exportInfo.appName);
                holder.setText(R.id.tvVersion, "(" + exportInfo.versionName + ")");
                holder.setText(R.id.tvSize, ConvertUtils.byte2FitMemorySize(exportInfo.fileSize, 2));
                holder.setText(R.id.tvTime, TimeUtil.timeByPattern(exportInfo.exportTime, "yyyy-MM-dd HH:mm"));
                return;
            }
        }
    }
}
