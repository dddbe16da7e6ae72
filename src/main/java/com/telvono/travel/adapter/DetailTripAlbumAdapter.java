/*
 * Shows trip album photos in a list whose rows can be ticked while select mode is on. A row with
 * no image hides both picture and tick; otherwise the tick icon and a foreground overlay reflect
 * the checked flag, but only while selectMode is true. clearChecked and getCheckedImages work on
 * the adapter's data list, and setSelectMode only stores the flag, so rows change once they are
 * bound again.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.album.TripAlbumEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ImageLoader;
import coil.target.ImageViewTarget;
import com.telvono.travel.R;

public final class DetailTripAlbumAdapter extends BaseQuickAdapter<TripAlbumEntity> {
    public boolean selectMode;

    public DetailTripAlbumAdapter() {
        super(R.layout.item_rlv_plan_detail_trip_album);
    }

    public final boolean isSelectMode() {
        return this.selectMode;
    }

    public final void setSelectMode(boolean select_mode) {
        this.selectMode = select_mode;
    }

    /**
     * Clears each entry's flag in place; nothing here asks the list to redraw.
     */
    public final void clearChecked() {
        List<TripAlbumEntity> data = this.getData();

        for (TripAlbumEntity it : data) {
            it.setChecked(false);
        }

    }


    @Override
    public void onBindItem(ViewHolder holder, TripAlbumEntity item, int position) {
        ImageFilterView picture = (ImageFilterView) holder.getView(R.id.iv_trip_album);
        ImageView check = (ImageView) holder.getView(R.id.iv_trip_check);
        if (item.getImage() == null) {
            picture.setVisibility(View.GONE);
            check.setVisibility(View.GONE);
        } else {

            picture.setVisibility(View.VISIBLE);
            ImageLoader.load(
                    picture, item.getImage().getLoadImage(), R.mipmap.ic_edit_mony, R.mipmap.ic_edit_mony, false,
                    new ImageViewTarget(picture), null, null, 104, null
            );
            check.setVisibility(this.selectMode ? View.VISIBLE : View.GONE);

            check.setImageResource(
                    item.isChecked() && this.selectMode ? R.mipmap.ic_ai_route_new_logo : R.mipmap.ic_ai_route_new_send_black
            );

            // Checked items get one overlay and the rest another; outside select mode every item
            // is drawn as unchecked, whatever its flag.
            int foreground = item.isChecked() && this.selectMode ? 2131099728 : 2131100635;
            picture.setForeground(ContextCompat.getDrawable(this.getContext2(), foreground));
        }
    }

    /**
     * 返回已选中且带有图片的条目
     */
    public final List<TripAlbumEntity> getCheckedImages() {
        // Entries without an image are left out even when checked; the matches are collected into
        // a new list that is returned.
        List<TripAlbumEntity> data = this.getData();
        Collection<TripAlbumEntity> result = new ArrayList<>();

        for (TripAlbumEntity it : data) {
            if (it.isChecked() && it.getImage() != null) {
                result.add(it);
            }
        }

        return CollectionsKt.toList(result);
    }

}
