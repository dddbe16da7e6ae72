/*
 * Binds recognized place results: title, description, a circle-cropped photo, and icons for the
 * collected and checked states. A full bind sets all of these from the item. onBindPayload can
 * flip only the check icon or only the collect icon by string key, without reloading the image.
 * The layout comes from getItemType, which returns the same layout for every row.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.LocationAddress;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * description ：小红书识别结果
 */
public final class RedBookRecognizeAdapter extends BaseQuickAdapter<LocationAddress> {

    /**
     * No layout is passed to a constructor here; every row's layout comes from getItemType.
     */
    @Override
    public void onBindItem(ViewHolder holder, LocationAddress item, int position) {
        holder.getClass();
        item.getClass();

        // Each icon pair follows its boolean: isCollect picks icon_collect_h over icon_collect,
        // and isChecked picks icon_poi_sel_h over icon_poi_sel.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDesc())
                .setImageResource(R.id.iv_collect, item.isCollect()
                        ? R.mipmap.icon_collect_h
                        : R.mipmap.icon_collect)
                .setImageResource(R.id.iv_check, item.isChecked() ? R.mipmap.icon_poi_sel_h : R.mipmap.icon_poi_sel);

        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_icon);
        ivAvatar.getClass();
        // The same avatar placeholder is passed in both placeholder positions, and the image is
        // circle-cropped against ivAvatar.
        ImageLoader.loadImage(ivAvatar, item.getFirstPhoto(), item.getAvatarPlaceHolder(), item.getAvatarPlaceHolder(), false,
                new CircleCropTransform(ivAvatar), null, null, 104, null);
    }

    @Override
    public void onBindPayload(ViewHolder holder, LocationAddress item, int position, List payloads) {
        holder.getClass();
        item.getClass();
        payloads.getClass();
        // The base payload handling runs first, and the keys below then set the icons.
        super.onBindPayload(holder, item, position, payloads);

        // "checked" wins over "unChecked" when both are present, and "like" wins over "unLike".
        // The two pairs are tested independently, so one payload list can change both icons.
        if (payloads.contains("checked")) {
            holder.setImageResource(R.id.iv_check, R.mipmap.icon_poi_sel_h);
        } else if (payloads.contains("unChecked")) {
            holder.setImageResource(R.id.iv_check, R.mipmap.icon_poi_sel);
        }

        if (payloads.contains("like")) {
            holder.setImageResource(R.id.iv_collect, R.mipmap.icon_collect_h);
        } else if (payloads.contains("unLike")) {
            holder.setImageResource(R.id.iv_collect, R.mipmap.icon_collect);
        }
    }

    @Override
    public int getItemType(LocationAddress item, int position) {
        item.getClass();
        return R.layout.item_redbook_recognize;
    }
}
