/*
 * Shows category tab names and styles the tab equal to selectedTab as selected: larger, bold, a
 * different color and a visible indicator. The trailing space after the last tab is hidden.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;
import java.util.Objects;


public final class AiPreferenceTabAdapter extends BaseQuickAdapter<String> {
    /**
     * Compared by equals with each item at bind time, so every item equal to it is drawn as
     * selected.
     */
    public String selectedTab = "";

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        holder.getClass();
        item.getClass();
        boolean selected = Objects.equals(this.selectedTab, item);
        TextView textView = (TextView)holder.getView(R.id.tv_title);
        textView.setText(item);
        textView.setTextSize(selected ? 18.0F : 14.0F);
        // Both colors are resolved from the adapter's context at each bind.
        textView.setTextColor(this.getContext2().getColor(selected ? 2131099710 : R.color.color_b5));
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.setVisibility(R.id.view_indicator, selected ? View.VISIBLE : View.GONE);
        // Only the last position (getDataSize() - 1) gets View.GONE.
        holder.setVisibility(R.id.space, position != this.getDataSize() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the tab and refreshes nothing, so rows already bound keep their old style until
     * they are rebound.
     */
    public final void setSelectedTab(String tab) {
        tab.getClass();
        this.selectedTab = tab;
    }

    public AiPreferenceTabAdapter() {
        super(R.layout.item_ai_preference_tab);
    }
}
