/*
 * Shows report reasons as a single-choice list. The row at selectedIndex gets a highlight color,
 * the selected check icon and the selected view state. setSelectedIndex moves the choice and
 * redraws only the old and new rows.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class PlanChatReportReasonAdapter extends BaseQuickAdapter<String> {

    /**
     * Defaults to 0, so the first reason is preselected.
     */
    public int selectedIndex = 0;

    public PlanChatReportReasonAdapter() {
        super(R.layout.item_plan_chat_report_reason);
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        boolean selected = selectedIndex == position;

        TextView textView = (TextView) holder.getView(R.id.reason);
        textView.setText(item);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), selected ? 2131099710 : 2131099778));

        ((ImageView) holder.getView(R.id.check)).setImageResource(selected ? R.mipmap.ic_plan_chat_report_selected : R.mipmap.ic_plan_chat_report_unselected);

        // The first row uses a different background resource from the rest, and every row gets the
        // same tint.
        holder.itemView.setBackgroundResource(position == 0 ? 2131231275 : 2131099887);
        holder.itemView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext2(), 2131099887)));
        holder.itemView.setSelected(selected);
    }

    public final void setSelectedIndex(int index) {
        // Negative indexes are ignored, and so is a repeat of the current choice.
        if (index < 0 || index > getDataSize()) {
            return;
        }

        int previousIndex = this.selectedIndex;
        if (previousIndex == index) {
            return;
        }

        this.selectedIndex = index;
        // The old row is redrawn so it loses its highlight, then the new one is redrawn. Both data
        // indexes are shifted by getHeaderCount() before notifying.
        if (previousIndex >= 0 && previousIndex < getDataSize()) {
            notifyItemChanged(previousIndex + getHeaderCount());
        }
        if (index >= 0 && index < getDataSize()) {
            notifyItemChanged(index + getHeaderCount());
        }
    }

}
