/*
 * Renders date rows for the lodging date dialog from AddDateDialogEntity items. Each row shows
 * getShowDate, and its text colour, background tint and bold weight follow the entity's own
 * checked flag. selectedIndex is only stored and returned here, and binding never reads it. The
 * checked look comes from the entities, not from the index.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.plan.AddDateDialogEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * 酒店选择日期dialog adapter
 */
public final class DialogLodgingSelectDateAdapter extends BaseQuickAdapter<AddDateDialogEntity> {
    public DialogLodgingSelectDateAdapter() {
        super(R.layout.item_dialog_lodging_select_date);
    }

    public int selectedIndex;

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull AddDateDialogEntity addDateDialogEntity, int position) {
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);
        tvDate.setText(addDateDialogEntity.getShowDate());
        // Checked and unchecked rows use different colour resources for the text, and the tint on
        // the next line switches the same way.
        tvDate.setTextColor(ContextCompat.getColor(this.getContext2(), addDateDialogEntity.isChecked()? 2131099710 : 2131099727));
        tvDate.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), addDateDialogEntity.isChecked() ? 2131099877 : 2131099887)));
        tvDate.setTypeface(null, addDateDialogEntity.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
