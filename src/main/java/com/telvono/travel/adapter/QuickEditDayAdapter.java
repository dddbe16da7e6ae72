/*
 * Lists trip days for multi-select, keeping the chosen day numbers in selectedDays and refusing
 * any tick that would leave no real day unticked. Rows for day 9999 get no checkbox, sort icon or
 * click handling and never count as real days. Taps on a row or its checkbox both go through
 * onCheckBoxClick, which checks the limit, updates selectedDays, redraws every row so each lock
 * marker is recomputed, and then reports the new state to selectionListener.
 */
package com.telvono.travel.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Objects;

import unnamed.DateUtils2;
import unnamed.ListUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ToastUtils2;

public final class QuickEditDayAdapter extends BaseQuickAdapter<SortDetailEntity> {
  /**
   * Holds day numbers rather than positions. LinkedHashSet keeps the order of selection and stores
   * a repeated day only once.
   */
  public final Set selectedDays = new LinkedHashSet<>();
  /**
   * Called with the new checked state after each accepted change, and not called when a tick is
   * refused; null means nothing is notified.
   */
  public Function1 selectionListener;

  /**
   * Runs after the checkbox has already toggled, so isChecked() is the new state and selectedDays
   * does not yet include this item's day.
   */
  public static void onCheckBoxClick(CheckBox checkBox, QuickEditDayAdapter adapter, SortDetailEntity item, View v) {
    if (checkBox.isChecked()) {
      Iterable days = adapter.getData();
      int count;
      if (days instanceof Collection && ((Collection) days).isEmpty()) {
        count = 0;
      } else {
        count = 0;
        for (SortDetailEntity it : (Iterable<SortDetailEntity>) days) {
          // Counts only real days; the count < 0 test catches int wrap-around.
          if (it.getDay() != 9999 && ++count < 0) {
            ListUtils.throwCountOverflow();
          }
        }
      }
      // At least one real day has to stay unselected
      if (count - adapter.selectedDays.size() <= 1) {
        // Example: with 4 real days and 3 already selected, 4 - 3 = 1, so the tick is undone and a
        // toast is shown. With 2 selected, 2 > 1 and the third tick goes through. The early return
        // also skips the listener and the redraw.
        checkBox.setChecked(false);
        ToastUtils2.showToast(adapter.getContext2(), R.string.string_quick_edit_keep_one_day, 0, 2, null);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
    }

    if (checkBox.isChecked()) {
      adapter.selectedDays.add(item.getDay());
    } else {
      adapter.selectedDays.remove(item.getDay());
    }

    // Every row is refreshed because each row's lock marker depends on the total number selected.
    adapter.notifyDataSetChanged();
    Function1 listener = adapter.selectionListener;
    if (listener != null) {
      listener.invoke(checkBox.isChecked());
    }

    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
  }

  public static void onItemClick(CheckBox checkBox, View v) {
    // performClick toggles the checkbox and then runs its click listener, so row taps follow the
    // same limit check.
    checkBox.performClick();
    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public int getItemType(SortDetailEntity item, int position) {
    return R.layout.item_quick_edit_day;
  }

  @Override
  public void onBindItem(ViewHolder holder, SortDetailEntity item, int position) {
    // Day 9999 is not a real trip day and cannot be selected
    final boolean isRealDay = item.getDay() != 9999;
    // The label is the placeholder string for day 9999, the date as "M.d EE" when time > 0, and
    // otherwise the trip day number.
    holder.setText(R.id.tv_day, !isRealDay ? getContext2().getString(R.string.string_un_plan)
            : item.getTime() > 0L ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, item.getTime(), "M.d EE", null, 4, null)
            : getContext2().getString(R.string.string_trip_day, item.getDay()))
            .setText(R.id.tv_card, item.getDesc())
            .setVisible(R.id.cb_select, isRealDay)
            .setVisible(R.id.iv_sort, isRealDay);
    CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_select);
    // The listener is cleared before setChecked so that one left on a recycled view cannot fire on
    // this programmatic change.
    checkBox.setOnCheckedChangeListener(null);
    checkBox.setChecked(isRealDay && this.selectedDays.contains(item.getDay()));
    // Locked when checking this box would leave no real day unselected
    boolean selectionLocked = true;
    if (!checkBox.isChecked()) {
      Iterable days = this.getData();
      int count;
      if (days instanceof Collection && ((Collection) days).isEmpty()) {
        count = 0;
      } else {
        count = 0;
        for (SortDetailEntity it : (Iterable<SortDetailEntity>) days) {
          if (it.getDay() != 9999 && ++count < 0) {
            ListUtils.throwCountOverflow();
          }
        }
      }
      // Example: with 5 real days and 3 selected, 2 > 1 leaves unchecked rows unlocked; with 4
      // selected, each unchecked real row is marked locked.
      if (count - this.selectedDays.size() > 1) {
        selectionLocked = false;
      }
    } else {
      selectionLocked = false;
    }

    checkBox.setAlpha(1.0F);
    checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(isRealDay && selectionLocked ? R.drawable.shape_rectangle_circle_border_2_47bfff : R.drawable.shape_date_change_title_normal, 0, 0, 0);
    // Cleared first so that a recycled view reused for day 9999 keeps no listener from a real day.
    checkBox.setOnClickListener(null);
    if (isRealDay) {
      checkBox.setOnClickListener(v -> onCheckBoxClick(checkBox, this, item, v));
    }

    holder.itemView.setOnClickListener(isRealDay ? (v -> onItemClick(checkBox, v)) : null);
    Context context = getContext2();
    SpannableStringBuilder desc = item.getDesc();
    // Rows whose description equals string_no_plan use color_b5. Any other row, including one with
    // a null description, uses 2131099727.
    holder.setTextColor(R.id.tv_card, ContextCompat.getColor(context, Objects.equals(desc != null ? desc.toString() : null, getContext2().getString(R.string.string_no_plan)) ? R.color.color_b5 : 2131099727));
  }

  public final Set getSelectedDays() {
    // Returns the live set, so changes made by a caller show up the next time rows are bound.
    return this.selectedDays;
  }

  public final void setSelectionListener(Function1 listener) {
    this.selectionListener = listener;
  }
}
