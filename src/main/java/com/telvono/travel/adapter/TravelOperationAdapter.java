/*
 * Binds operation entries into a fixed layout, each with an icon, a title and a text color taken
 * from the item. Every title view is forced to the width given at construction, so all entries get
 * the same width. A null item returns early and leaves the recycled row showing its previous
 * content.
 */
package com.telvono.travel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.TravelOperationItem;

public final class TravelOperationAdapter extends BaseQuickAdapter<TravelOperationItem> {
    public final int itemWidth;

    public TravelOperationAdapter(int itemWidth) {
        super(R.layout.item_travel_operation);
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindItem(ViewHolder holder, TravelOperationItem item, int i) {
        if (item == null) {
            return;
        }
        ((ImageView) holder.getView(R.id.iv_operation)).setImageResource(item.getIconRes());
        TextView textView = (TextView) holder.getView(R.id.tv_operation);
        textView.setText(item.getTitle());
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The width is in pixels, as layout params expect, and the same value goes to every row.
        layoutParams.width = this.itemWidth;
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), item.getTextColorRes()));
    }
}
