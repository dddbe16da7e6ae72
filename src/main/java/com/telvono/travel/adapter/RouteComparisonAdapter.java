/*
 * Shows a two-column comparison per route stop: on the left, the text from compareTexts at the
 * same index, and on the right, the item's current text, with changed items highlighted. The two
 * lists are paired only by position, so compareTexts must line up index by index with the
 * adapter's data when rows bind.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * description ：路线对比
 */
public final class RouteComparisonAdapter extends BaseQuickAdapter<SortDetailEntity> {

    /**
     * Starts as an empty list, so every previous column shows an empty string until
     * setCompareTexts is called.
     */
    public List<SortDetailEntity> compareTexts = CollectionsKt.emptyList();

    @Override
    public int getItemType(SortDetailEntity item, int position) {
        item.getClass();
        return R.layout.item_route_comparison;
    }

    @Override
    public void onBindItem(ViewHolder holder, SortDetailEntity item, int position) {
        holder.getClass();
        item.getClass();
        String previousText;
        String text;
        // getOrNull returns null past the end of the list. Example: 3 previous entries against 5
        // current rows leave rows 3 and 4 with an empty previous column.
        SortDetailEntity previous = CollectionsKt.getOrNull(compareTexts, position);
        if (previous != null) {
            text = previous.getText();
        } else {
            text = null;
        }

        // A null from CollectionsKt.s0, or a null text, shows an empty previous column.
        if (text == null) {
            previousText = "";
        } else {
            previousText = text;
        }

        holder.setText(R.id.tv_previous, previousText)
                .setText(R.id.tv_current, item.getText())
                .setTextColor(R.id.tv_current, ContextCompat.getColor(getContext2(), item.isChanged() ? R.color.color_theme : R.color.black));
        TextView tvCurrent = (TextView) holder.getView(R.id.tv_current);
        Typeface typeface;
        // Changed rows get color_theme and the medium sans-serif face; all other rows get black
        // and the default face.
        if (item.isChanged()) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        } else {
            typeface = Typeface.DEFAULT;
        }

        tvCurrent.setTypeface(typeface);
    }

    public final void setCompareTexts(List<SortDetailEntity> list) {
        list.getClass();
        // Stores the given list; rows that are already bound are not updated by this call.
        this.compareTexts = list;
    }
}
