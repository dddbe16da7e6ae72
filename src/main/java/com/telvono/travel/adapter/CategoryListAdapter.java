/*
 * Binds category rows with a name and a circular icon, showing the close icon only for rows that
 * carry a planId.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.cate.CateEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * description : 分类列表。 加载分类图标。
 * <p>
 */
public final class CategoryListAdapter extends BaseQuickAdapter<CateEntity> {

    public CategoryListAdapter() {
        super(R.layout.item_list_category);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, CateEntity entity, int position) {

        if (entity != null) {
            // An empty planId hides iv_close, so only categories with a planId show it.
            holder.setVisibility(R.id.iv_close,entity.getPlanId().isEmpty()?View.GONE:View.VISIBLE)
                    .setText(R.id.tv_name,entity.getName());
                    ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
                    ImageLoader.load(iconView, entity.getIcon(), null, null, false, new CircleCropTransform(iconView), null, null, 110, null);
        }
    }
}
