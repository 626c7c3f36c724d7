/*
 * Applies a chosen filter to an image and saves the result as a JPEG in public storage. initView
 * starts FilterImageLoadCallback in the background and sets up a horizontal FilterAdapter, which
 * initData fills with names from the filter_names array. Tapping item 0 restores the unfiltered
 * mRetBitmap. Any other item starts FilterApplyCallback with its position as the filter type, and
 * done starts FilterSaveCallback. The callbacks share mRetBitmap and mFilterBitmap with the
 * activity through the static accessors and save through doSave.
 */
package flc.ast.activity;

import app.asynctask.FilterApplyCallback;
import app.asynctask.FilterImageLoadCallback;
import app.asynctask.FilterSaveCallback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import filter.FilterItem;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Static, so the path is shared by every instance of this activity.
     */
    public static String sPicPath;

    /**
     * Filtered result, or null while no filter is applied; doSave falls back to mRetBitmap when
     * this is null.
     */
    private Bitmap mFilterBitmap;
    /**
     * Image as loaded, shown for the no-filter choice and used by doSave when no filtered bitmap
     * exists.
     */
    private Bitmap mRetBitmap;
    private FilterAdapter mFilterAdapter;

    @WorkerThread
    private Uri doSave() {
        Bitmap bitmap = mFilterBitmap;
        if (mFilterBitmap == null) {
            bitmap = mRetBitmap;
        }
        String path = WorkPathUtil.generateJpgFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return FileP2pUtil.copyPrivateImgToPublic(this, path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Accessors used by the background callbacks.
    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static Bitmap getRetBitmap(PicFilterActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap filterBitmap) {
        activity.mFilterBitmap = filterBitmap;
    }

    public static void setRetBitmap(PicFilterActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static Uri performSave(PicFilterActivity activity) {
        return activity.doSave();
    }

    // The last filter name is left out of the list.
    private List<FilterItem> loadFilters() {
        String[] filterNames = getResources().getStringArray(R.array.filter_names);
        List<FilterItem> filterItems = new ArrayList<>();
        for (int i = 0; i < filterNames.length; ++i) {
            // With five names, items are built for indices 0 to 3, and index 4 is dropped.
            if (i == filterNames.length - 1) continue;
            filterItems.add(new FilterItem(filterNames[i], 0, null));
        }
        return filterItems;
    }

    private void setFilter(int filterType) {
        showDialog(getString(R.string.deal_with_it));
        // The adapter position is passed unchanged as filterType.
        RxUtil.create(new FilterApplyCallback(this, filterType));
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new FilterSaveCallback(this));
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading_tips));
        RxUtil.create(new FilterImageLoadCallback(this));
        mDataBinding.rvFilters.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Created here because initData fills this adapter and needs it to exist already.
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvFilters.setAdapter(mFilterAdapter);
        // Item taps are routed to this activity and arrive in onItemClickCallback.
        mFilterAdapter.setOnItemClickListener(this);
        mDataBinding.tvDone.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mFilterAdapter.setList(loadFilters());
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDone) {
            save();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FilterAdapter filterAdapter = mFilterAdapter;
        // Both the old and the new row are notified so the highlight moves. A tap on the
        // already-selected row skips this step but still runs the branch below.
        if (filterAdapter.selectedPosition != position) {
            filterAdapter.notifyItemChanged(filterAdapter.selectedPosition);
            filterAdapter.selectedPosition = position;
            filterAdapter.notifyItemChanged(position);
        }
        // Position 0 needs no processing. It shows the loaded bitmap and clears mFilterBitmap, so
        // a later save uses the unfiltered image.
        if (position == 0) {
            mDataBinding.ivPreview.setImageBitmap(mRetBitmap);
            mFilterBitmap = null;
        } else {
            // Any other position, a repeat tap included, runs the filter again in the background.
            setFilter(position);
        }
    }
}
