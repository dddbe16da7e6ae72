/*
 * Shows map search results in one of two layouts, chosen by `showScore`. Titles and descriptions
 * highlight `keyword`. Each row carries like, collect and status icons. `onBindPayload` refreshes
 * only those icons when a "like", "unLike" or "add" payload arrives, so those changes avoid a full
 * rebind. `selectable` hides the collect or status icon in both layouts.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationAddress;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.SpanHighlighter;

public final class MapSearchAdapter extends BaseQuickAdapter<LocationAddress> {

    /**
     * Text to highlight in each title and description. The setter only stores it, so rows change
     * only when rebound.
     */
    public String keyword = "";
    public boolean selectable;
    /**
     * Picks the layout per row in `getItemType` and which icon views `onBindItem` and
     * `onBindPayload` touch. Changing it changes every row's view type.
     */
    public boolean showScore = true;

    public final boolean isShowScore() {
        return showScore;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, LocationAddress locationAddress, int i) {
        // Each field is null-guarded, so a null item binds null text and the unliked icon.
        viewHolder.setText(R.id.tvTitle, SpanHighlighter.highlight(locationAddress != null ? locationAddress.getTitle() : null, keyword, ContextCompat.getColor(getContext2(), 2131099908))).setText(R.id.tvDesc, SpanHighlighter.highlight(locationAddress != null ? locationAddress.getDesc() : null, keyword, ContextCompat.getColor(getContext2(), 2131099908))).setImageResource(R.id.ibLike, (locationAddress == null || !locationAddress.isCollect()) ? R.mipmap.ic_collect_like_normal : R.mipmap.ic_collect_like_checked);

        ImageView closestIv = (ImageView) viewHolder.getView(R.id.iv_icon);
        // The same placeholder resource from the item is passed for both image slots, and the
        // photo is cropped to a circle.
        ImageLoader.load(closestIv, locationAddress != null ? locationAddress.getFirstPhoto() : null, locationAddress != null ? Integer.valueOf(locationAddress.getAvatarPlaceHolder()) : null, locationAddress != null ? Integer.valueOf(locationAddress.getAvatarPlaceHolder()) : null, false, new CircleCropTransform(closestIv), null, null, 104, null);

        if (showScore) {
            // A score above zero is formatted as a number. A zero, negative or missing score fills
            // the format with a fixed text instead. The add-to-travel mark shows only when
            // `isAddedPoiId` is true.
            viewHolder.setText(R.id.tvScore, ResourceUtils.getString(getContext2(), R.string.string_score, (locationAddress != null ? locationAddress.getScore() : 0.0d) > 0.0d ? locationAddress != null ? Double.valueOf(locationAddress.getScore()) : null : "暂无")).setImageResource(R.id.ivCollect, (locationAddress == null || !locationAddress.isChecked()) ? R.mipmap.ic_collect_add : R.mipmap.ic_collect_check).setVisible(R.id.ivCollect, !selectable).setVisible(R.id.ivAddToTravel, locationAddress != null && locationAddress.isAddedPoiId());
        } else {
            // The compact layout has no score. It only shows a checkbox-style status icon, which
            // is hidden when rows are selectable.
            viewHolder.setImageResource(R.id.ivStatusIcon, (locationAddress == null || !locationAddress.isChecked()) ? R.mipmap.ic_cb_unchecked : R.mipmap.ic_collect_check).setVisible(R.id.ivStatusIcon, !selectable);
        }
    }

    @Override
    public void onBindPayload(ViewHolder viewHolder, LocationAddress locationAddress, int i, List payloads) {
        // If both like payloads are present, "like" wins because it is tested first.
        if (payloads.contains("like")) {
            viewHolder.setImageResource(R.id.ibLike, R.mipmap.ic_collect_like_checked);
        } else if (payloads.contains("unLike")) {
            viewHolder.setImageResource(R.id.ibLike, R.mipmap.ic_collect_like_normal);
        }

        // "add" refreshes whichever status icon the current `showScore` layout has. Here the item
        // is read without a null guard.
        if (payloads.contains("add")) {
            if (showScore) {
                viewHolder.setImageResource(R.id.ivCollect, !locationAddress.isChecked() ? R.mipmap.ic_collect_add : R.mipmap.ic_collect_check);
            } else {
                viewHolder.setImageResource(R.id.ivStatusIcon, !locationAddress.isChecked() ? R.mipmap.ic_cb_unchecked : R.mipmap.ic_collect_check);
            }
        }
    }

    @Override
    public int getItemType(LocationAddress locationAddress, int i) {
        return this.showScore ? R.layout.item_map_search_recommend : R.layout.item_map_search;
    }

}
