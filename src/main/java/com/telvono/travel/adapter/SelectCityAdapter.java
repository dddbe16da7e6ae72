package com.telvono.travel.adapter;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.AreaSearchEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.SpanHighlighter;
import java.util.Objects;

/**
 * description ：选择城市
 */
public final class SelectCityAdapter extends BaseQuickAdapter<AreaSearchEntity> {

    public String keyword = "";

    @Override
    public int getItemType(AreaSearchEntity item, int position) {
        item.getClass();
        // Rows passing Objects.equals of pinyin and name get the tag layout. The others use the hot layout
        // while the keyword is empty and the name layout once it is not, so changing the keyword
        // changes view types.
        if (Objects.equals(item.getPinyin(), item.getName())) {
            return R.layout.item_select_city_tag;
        } else {
            return this.keyword.length() == 0
                    ? R.layout.item_select_city_hot
                    : R.layout.item_select_city_name;
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, AreaSearchEntity item, int position) {
        holder.getClass();
        if (item == null) {
            return;
        }

        if (Objects.equals(item.getPinyin(), item.getName())) {
            holder.setText(R.id.tv_tag,
                    SpanHighlighter.highlight(item.getName(), this.keyword, ContextCompat.getColor(getContext2(), R.color.orange)));
        } else {
            holder.setText(R.id.tv_city_name,
                    SpanHighlighter.highlight(item.getName(), this.keyword, ContextCompat.getColor(getContext2(), R.color.orange)));
            // gangedName is filled only when the keyword is non-empty, matching the name layout
            // that getItemType picks then.
            if (this.keyword.length() > 0) {
                holder.setText(R.id.tv_gangedName,
                        SpanHighlighter.highlight(item.getGangedName(), this.keyword, ContextCompat.getColor(getContext2(), R.color.orange)));
            }
        }
    }

    public final void setKeyword(String keyword) {
        keyword.getClass();
        this.keyword = keyword;
    }
}
