package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class PlanChatReportReasonAdapter extends BaseQuickAdapter<String> {

    /**
     * The first reason starts preselected.
     */
    public int selectedIndex = 0;

    public PlanChatReportReasonAdapter() {
        super(2131493258);
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onBindItem(ViewHolder holder, String item, int position) {
        boolean selected = selectedIndex == position;

        TextView textView = (TextView) holder.getView(2131297553);
        textView.setText(item);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), selected ? 2131099710 : 2131099778));

        ((ImageView) holder.getView(2131296485)).setImageResource(selected ? 2131690137 : 2131690139);

        // The first row uses a different background resource from the others, and every row gets
        // the same tint.
        holder.itemView.setBackgroundResource(position == 0 ? 2131231275 : 2131099887);
        holder.itemView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext2(), 2131099887)));
        holder.itemView.setSelected(selected);
    }

    public final void setSelectedIndex(int index) {
        if (index < 0 || index > getDataSize()) {
            return;
        }

        int previousIndex = this.selectedIndex;
        // Reselecting the current row changes nothing and triggers no redraw.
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
