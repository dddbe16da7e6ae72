/*
 * Wraps the inflated date-picking dialog layout and exposes its calendar, radio buttons, text
 * views, dividers and wheel as typed final fields, so callers do not repeat view lookups. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order; at the
 * first one absent, it passes a message naming that id to BindingFailure.raise instead of building
 * the object. The week bar is kept as a nested binding: its container view is found by id and
 * handed to LayoutCustomWeekBarNewBinding.bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.calendar.RangeCalendarView;

import unnamed.BindingFailure;

/**
 * Every field points into the hierarchy under the view that getRoot returns, because bind searches
 * only inside that root.
 */
public final class DialogPlanDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RangeCalendarView calendarView;

  /**
   * Filled from the view with id dateImage, not from an id named imageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Holds the view whose id is subtitleText, while subtitleText below holds summaryText. Check
   * bind before assuming a field matches the id of the same name.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Filled from the view with id textView.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Built in bind from the view with id weekBarView, so callers reach the week bar's own children
   * through this nested binding rather than a raw view.
   */
  @NonNull
  public final LayoutCustomWeekBarNewBinding weekBarBinding;

  @NonNull
  public final WheelView wheelView;

  public DialogPlanDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeCalendarView calendarView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout middleLayout, @NonNull RelativeLayout rightLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull LayoutCustomWeekBarNewBinding weekBarBinding,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.radioGroup = radioGroup;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.noPaddingTextView = noPaddingTextView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.weekBarBinding = weekBarBinding;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument, which is the view a dialog
    // should use as its content.
    return rootView;
  }

  @NonNull
  public static DialogPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.dialog_plan_date, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast when the binding is built. Any other root
   * type fails with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static DialogPlanDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. For example, if
    // calendarView is found but dateImage is not, id is R.id.dateImage when control reaches the
    // message below, and none of the later views are searched.
    missingId: {
      id = R.id.calendarView;
      RangeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dateImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.firstRadioButton;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.secondRadioButton;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The TextView stored as titleText comes from id subtitleText.
      id = R.id.subtitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The TextView stored as subtitleText comes from id summaryText.
      id = R.id.summaryText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.textView;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.weekBarView;
      View weekBarView = ViewBindings.findChildViewById(rootView, id);
      if (weekBarView == null) {
        break missingId;
      }
      // The nested bind runs before wheelView is checked, so it is invoked even when the wheel
      // later turns out to be missing.
      LayoutCustomWeekBarNewBinding weekBarBinding = LayoutCustomWeekBarNewBinding.bind(weekBarView);

      id = R.id.wheelView;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new DialogPlanDateBinding((RelativeLayout) rootView, calendarView, imageView,
          linearLayout, relativeLayout, firstRadioButton, secondRadioButton, radioGroup, leftLayout,
          middleLayout, rightLayout, bottomLayout, titleText, subtitleText, dateText,
          noPaddingTextView, dividerTop, dividerBottom, weekBarBinding, wheelView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // wheel yields a message ending in id/wheelView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
