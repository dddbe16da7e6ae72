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

import unnamed.BindingFailure;

/**
 * Binds the date picker screen. Two fields, titleLayout and weekBarLayout, are nested bindings of
 * included layouts, not plain views.
 */
public final class ActivitySelectDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LayoutTitleBinding titleLayout;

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
    // parent only supplies layout params. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(2131492964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131296424;
      // This CalendarView is the calendar library's class. The layout element with this id must be
      // that type, or the assignment throws ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = 2131296805;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = 2131296894;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = 2131297939;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = 2131298099;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later child is missing,
      // this binding has already been created and is then dropped.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = 2131298588;
      // NoPaddingTextView and TextView lookups are mixed here. Each declared type must match its
      // own layout element.
      NoPaddingTextView tvCalendarMonthMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarMonthMiddle == null) {
        break missingId;
      }

      id = 2131298614;
      NoPaddingTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // firstWeekText and secondWeekText come from neighbouring ids but are separate views, and both must
      // exist.
      id = 2131298615;
      TextView firstWeekText = ViewBindings.findChildViewById(rootView, id);
      if (firstWeekText == null) {
        break missingId;
      }

      id = 2131298616;
      TextView secondWeekText = ViewBindings.findChildViewById(rootView, id);
      if (secondWeekText == null) {
        break missingId;
      }

      id = 2131298617;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131298683;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = 2131298766;
      NoPaddingTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = 2131298816;
      // Declared as a plain View, so any view type with this id is accepted.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = 2131298924;
      View weekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekBarLayout == null) {
        break missingId;
      }
      // The field stores this nested binding, not the week bar view itself.
      LayoutCustomWeekBarBinding binding_weekBarLayout = LayoutCustomWeekBarBinding.bind(weekBarLayout);

      // The root is cast only after all fifteen children are found. A non-RelativeLayout root
      // throws ClassCastException here.
      return new ActivitySelectDateBinding((RelativeLayout) rootView, calendarView, leftImageView,
          rightImageView, shadowLayout, binding_titleLayout, tvCalendarMonthMiddle,
          yearText, firstWeekText, secondWeekText, confirmText, startDateText,
          monthText, view16, binding_weekBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if BindingFailure.fail returns normally.
    return null;
  }
}
