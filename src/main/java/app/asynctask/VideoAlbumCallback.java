/*
 * Runs in the background over MediaListLoader kind 2 and drops entries whose path is not a file.
 * The rest are grouped by formatted day and sorted with AlbumComparator(0). They are shown in the
 * same phone-album adapter the image loader fills, followed by a total-count refresh and dialog
 * dismissal.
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
 * Same grouping as ImageAlbumCallback, but over media kind 2, into a new list of its own.
 */
public final class VideoAlbumCallback implements RxUtil.Callback {

    public final FileManageActivity activity;

    public VideoAlbumCallback(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // A new list is made on each run, so a list already emitted to the adapter is never
        // changed by a later load.
        ArrayList<PhoneAlbumBean> mMyPhoneAlbums = new ArrayList<>();
        List<SelectMediaEntity> allImages = MediaListLoader.load(Utils.getApp(), 2);
        // Entries failing FileUtils.isFile are removed. i-- keeps the shifted next entry from being
        // skipped.
        for (int i = 0; i < allImages.size(); i++) {
            if (!FileUtils.isFile(allImages.get(i).getPath())) {
                allImages.remove(i);
                i--;
            }
        }

        Map<String, List<PhoneAlbumBean.ClassBean>> map = new HashMap<>();
        for (SelectMediaEntity mImage : allImages) {
            // dateAdded is scaled by 1000, so it is read as seconds. Entries whose timestamps fall
            // on the same local calendar day share one key, even when hours apart.
            String dateToString = TimeUtils.millis2String(mImage.getDateAdded() * 1000L, "yyyy/MM/dd");
            if (map.containsKey(dateToString)) {
                // get on an existing key returns the list already in the map, so adding to it
                // updates that group in place without another put.
                List<PhoneAlbumBean.ClassBean> images = map.get(dateToString);
                images.add(new PhoneAlbumBean.ClassBean(mImage.getMediaName(), mImage.getPath(), mImage.getUri(), mImage.getDuration(), mImage.getSize(), mImage.getDateAdded()));
            } else {
                List<PhoneAlbumBean.ClassBean> images = new ArrayList<>();
                images.add(new PhoneAlbumBean.ClassBean(mImage.getMediaName(), mImage.getPath(), mImage.getUri(), mImage.getDuration(), mImage.getSize(), mImage.getDateAdded()));
                map.put(dateToString, images);
            }
        }

        // Iterating the keySet of a HashMap gives no defined order, so the list is sorted
        // afterwards.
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
        // setList is called on both branches, so an empty result replaces whatever albums the
        // adapter showed before.
        FileManageActivity.getPhoneAlbumAdapter(activity).setList(mMyPhoneAlbums);
        FileManageActivity.refreshTotalCount(activity);
        activity.dismissDialog();
    }
}
