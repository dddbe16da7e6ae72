/*
 * Binds category rows with a name, an icon and a tinted icon background, and colours the row at
 * selectedPosition differently from the rest. The setter only stores the index, so the caller must
 * refresh the affected rows after changing the selection.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.cate.CateEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * description : 分类列表。 设置 Icon、Name 和选中颜色。
 * <p>
 */
public final class CateListAdapter extends BaseQuickAdapter<CateEntity> {
    /**
     * Defaults to 0, so the first row appears selected until another index is set.
     */
    public int selectedPosition;

    public CateListAdapter() {
        super(R.layout.item_list_cate);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, CateEntity entity, int position) {

        if (entity != null) {
            //  设置分类名称。
            TextView nameView = (TextView) holder.getView(R.id.tv_cate_name);
            nameView.setText(entity.getName());
            // The text colour and the icon background tint both compare the same selectedPosition
            // with the row's position.
            nameView.setTextColor(ContextCompat.getColor(getContext2(), selectedPosition == position ? R.color.color_24B09C : R.color.color_626364));

            ImageView iconView = (ImageView) holder.getView(R.id.iv_cate_icon);
            // An empty icon string uses a bundled image instead of a network load; a non-empty one
            // loads with a circular crop and a placeholder.
            if (entity.getIcon().isEmpty()) {
                iconView.setImageResource(R.mipmap.ic_tour);
            } else {
                ImageLoader.load(iconView, entity.getIcon(), R.mipmap.ic_cate_placeholder, R.mipmap.ic_cate_placeholder, false, new CircleCropTransform(iconView), null, null, 104, null);
            }
            //  设置分类图标背景色。
            iconView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext2(), selectedPosition == position ? R.color.color_D7F3F1 : R.color.color_EFF7F7)));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
