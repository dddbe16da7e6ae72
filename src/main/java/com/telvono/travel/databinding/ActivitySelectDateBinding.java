/*
 * Binds the date-selection layout to typed fields: a calendar view, shadow layout, several text
 * and image views, and two nested bindings for the included title bar and the custom week bar.
 * inflate builds the tree and gives its root to bind. bind resolves the children in alphabetical
 * order of their ids. Each include's root is handed to the nested binding's bind at the point it
 * is found. If any lookup returns null, no holder is built, and the first missing id names the
 * failure.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySelectDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Holds iv_back_today, while rightImageView holds iv_logo; the left and right names do not come
   * from the ids.
   */
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Holds tv_repair_day; yearText holds tv_select_date_back, confirmText holds tv_select_date_dep,
   * startDateText holds tv_time_zone and monthText holds tv_year_month, so rely on the ids, not
   * the field names.
   */
  @NonNull
  public final NoPaddingTextView tvCalendarMonthMiddle;

  @NonNull
  public final NoPaddingTextView yearText;

  @NonNull
  public final TextView firstWeekText;

  @NonNull
  public final TextView secondWeekText;

  @NonNull
  public final NoPaddingTextView confirmText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final NoPaddingTextView monthText;

  @NonNull
  public final View view16;

  /**
   * A nested binding for the included week bar, reached through its own fields rather than through
   * views on this class.
   */
  @NonNull
  public final LayoutCustomWeekBarBinding weekBarLayout;

  public ActivitySelectDateBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView leftImageView,
      @NonNull ImageView rightImageView, @NonNull ShadowLayout shadowLayout,
      @NonNull LayoutTitleBinding titleLayout,
      @NonNull NoPaddingTextView tvCalendarMonthMiddle,
      @NonNull NoPaddingTextView yearText, @NonNull TextView firstWeekText,
      @NonNull TextView secondWeekText, @NonNull NoPaddingTextView confirmText,
      @NonNull TextView startDateText, @NonNull NoPaddingTextView monthText, @NonNull View view16,
      @NonNull LayoutCustomWeekBarBinding weekBarLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.shadowLayout = shadowLayout;
    this.titleLayout = titleLayout;
    this.tvCalendarMonthMiddle = tvCalendarMonthMiddle;
    this.yearText = yearText;
    this.firstWeekText = firstWeekText;
    this.secondWeekText = secondWeekText;
    this.confirmText = confirmText;
    this.startDateText = startDateText;
    this.monthText = monthText;
    this.view16 = view16;
    this.weekBarLayout = weekBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when a parent is given, because bind needs the layout's
    // own root; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_date, parent, false);
    // Attaching with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // Because findChildViewById is generic, a view with this id of another class throws
      // ClassCastException at this assignment rather than returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back_today;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.sl_month;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.top_select_date_bar;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar's nested bind runs here, before tv_repair_day and the later views are looked
      // up.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.tv_repair_day;
      NoPaddingTextView tvCalendarMonthMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonthMiddle == null) {
        break missingId;
      }

      id = R.id.tv_select_date_back;
      // Declared as NoPaddingTextView while neighbouring fields are plain TextView; the declared
      // type must match the class used for that id in the layout, or the generic cast fails.
      NoPaddingTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // firstWeekText and secondWeekText come from neighbouring ids but are separate views, and both must
      // exist.
      id = R.id.tv_select_date_cancel;
      TextView firstWeekText = ViewBindings.findChildViewById(rootView, id);
      if (firstWeekText == null) {
        break missingId;
      }

      id = R.id.tv_select_date_confirm;
      TextView secondWeekText = ViewBindings.findChildViewById(rootView, id);
      if (secondWeekText == null) {
        break missingId;
      }

      id = R.id.tv_select_date_dep;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      NoPaddingTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.week_bar;
      // An include tag's id overrides its root's id, so the week bar's root is found by
      // R.id.week_bar.
      View weekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekBarLayout == null) {
        break missingId;
      }
      // The week bar is bound last, so if it is missing, every other view was already found and
      // then discarded.
      LayoutCustomWeekBarBinding binding_weekBarLayout = LayoutCustomWeekBarBinding.bind(weekBarLayout);

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ActivitySelectDateBinding((RelativeLayout) rootView, calendarView, leftImageView,
          rightImageView, shadowLayout, binding_titleLayout, tvCalendarMonthMiddle,
          yearText, firstWeekText, secondWeekText, confirmText, startDateText,
          monthText, view16, binding_weekBarLayout);
    }
    // getResourceName gives the full name of the id that was current at the break, such as one
    // ending in id/week_bar.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
