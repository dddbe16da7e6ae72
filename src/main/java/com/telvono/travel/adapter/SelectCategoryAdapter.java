/*
 * Lists category names and colors the one equal to selectedCategory with the theme color.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Objects;

/**
 * description ：选择类型
 */
public final class SelectCategoryAdapter extends BaseQuickAdapter<String> {

    /**
     * Starts empty. The row Objects.equals pairs with this value gets the theme color; every other row gets
     * gray_33.
     */
    public String selectedCategory = "";

    public SelectCategoryAdapter() {
        super(R.layout.item_select_category);
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        holder.getClass();
        item.getClass();

        TextView tvCategory = (TextView) holder.getView(R.id.tv_content);
        tvCategory.setText(item);
        // The match is exact and case-sensitive, so a selection that equals no item leaves every
        // row gray, and duplicate names would all be highlighted.
        tvCategory.setTextColor(Objects.equals(this.selectedCategory, item)
                ? getContext2().getColor(R.color.color_theme)
                : getContext2().getColor(R.color.gray_33));
    }

    public final void setSelectedCategory(String selectedCategory) {
        selectedCategory.getClass();
        // Only stores the name; rows that are already bound keep their colors until they are bound
        // again.
        this.selectedCategory = selectedCategory;
    }
}
