/*
 * Builds image albums grouped by date in the background from MediaListLoader with kind 1,
 * filtering out paths that are not files. The albums go to the activity's phone-album adapter,
 * followed by a total-count refresh and dialog dismissal.
 */
package app.asynctask;

import android.view.View;

import album.AlbumComparator;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.FileManageActivity;
import flc.ast.bean.PhoneAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import loader.MediaListLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads images, groups them by the day they were added, and publishes the groups as a new list.
 */
public final class ImageAlbumCallback implements RxUtil.Callback {

    public final FileManageActivity activity;

    public ImageAlbumCallback(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // 每次加载时，都使用新的列表，已发出的数据不会被改动
        ArrayList<PhoneAlbumBean> mMyPhoneAlbums = new ArrayList<>();
        List<SelectMediaEntity> allImages = MediaListLoader.load(Utils.getApp(), 1);
        // Entries failing FileUtils.isFile are dropped. i-- revisits the slot the next entry shifts
        // into.
        for (int i = 0; i < allImages.size(); i++) {
            if (!FileUtils.isFile(allImages.get(i).getPath())) {
                allImages.remove(i);
                i--;
            }
        }

        Map<String, List<PhoneAlbumBean.ClassBean>> map = new HashMap<>();
        for (SelectMediaEntity mImage : allImages) {
            // getDateAdded is multiplied by 1000 before formatting, so it is read as seconds. Two
            // images added at different hours of the same local day get the same yyyy/MM/dd key
            // and land in one group.
            String dateToString = TimeUtils.millis2String(mImage.getDateAdded() * 1000L, "yyyy/MM/dd");
            // One list is kept per key, and the first image of a day creates it. Within a group,
            // entries keep the loader's order after filtering.
            if (map.containsKey(dateToString)) {
                List<PhoneAlbumBean.ClassBean> images = map.get(dateToString);
                images.add(new PhoneAlbumBean.ClassBean(mImage.getMediaName(), mImage.getPath(), mImage.getUri(), mImage.getDuration(), mImage.getSize(), mImage.getDateAdded()));
            } else {
                List<PhoneAlbumBean.ClassBean> images = new ArrayList<>();
                images.add(new PhoneAlbumBean.ClassBean(mImage.getMediaName(), mImage.getPath(), mImage.getUri(), mImage.getDuration(), mImage.getSize(), mImage.getDateAdded()));
                map.put(dateToString, images);
            }
        }

        // HashMap key order is unspecified, so albums are added here in no set order and the sort
        // below fixes the final order.
        for (String time : map.keySet()) {
            mMyPhoneAlbums.add(new PhoneAlbumBean(time, map.get(time)));
        }
        Collections.sort(mMyPhoneAlbums, new AlbumComparator(0));
        emitter.onNext(mMyPhoneAlbums);
    }

    @Override
    public void accept(Object o) {
        List<PhoneAlbumBean> mMyPhoneAlbums = (List<PhoneAlbumBean>) o;
        if (mMyPhoneAlbums == null || mMyPhoneAlbums.size() == 0) {
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            activity.mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
            activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
        }
        // Unlike the document callbacks, setList runs for an empty result too, so an empty result
        // replaces any albums the adapter showed before.
        FileManageActivity.getPhoneAlbumAdapter(activity).setList(mMyPhoneAlbums);
        // Called after setList on every result, before the dialog closes.
        FileManageActivity.refreshTotalCount(activity);
        activity.dismissDialog();
    }
}
