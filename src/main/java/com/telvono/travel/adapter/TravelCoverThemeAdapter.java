/*
 * Shows cover theme options as color swatches. Each row tints a color view with the option's hex
 * color and shows its name in bold. The selected option also gets a check image and a different
 * text color.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CoverThemeItem;

public final class TravelCoverThemeAdapter extends BaseQuickAdapter<CoverThemeItem> {
    public TravelCoverThemeAdapter() {
        super(R.layout.item_travel_cover_theme);
    }

    @Override
    public void onBindItem(ViewHolder holder, CoverThemeItem bean, int i) {
        holder.setVisible(R.id.select_state_iv, bean.getSelected());
        View viewA = holder.getView(R.id.colorView);
        // Color.parseColor throws IllegalArgumentException on a malformed string: "#1A2B3C"
        // parses, but "1A2B3C" without the '#' does not.
        viewA.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bean.getOption().getColorHex())));
        TextView textView = (TextView) holder.getView(R.id.project_day_tv);
        textView.setText(bean.getOption().getName());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), bean.getSelected() ? 2131099710 : 2131099779));
        // Bold is applied to every row, whether selected or not.
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
