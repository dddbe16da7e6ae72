/*
 * Binds the date picker layout R.layout.dialog_select_date. inflate builds the view tree and hands
 * its root to bind, which looks up fifteen required child views by ID in a fixed order. Only when
 * every one is found does bind store them, with the RelativeLayout root, in the final fields of a
 * new instance. The first lookup that comes back empty ends the search: its resource name goes to
 * BindingFailure.report, and bind, and through it both inflate overloads, return null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * An instance built by bind holds views that were each found below one root, while the public
 * constructor stores whatever it is given without any check.
 */
public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout wheelsLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final NoPaddingTextView confirmText;

  @NonNull
  public final NoPaddingTextView cancelText;

  @NonNull
  public final WheelView yearWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  /**
   * Stores all sixteen references as given; nothing here validates that they belong to the same
   * tree.
   */
  public DialogSelectDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout wheelsLayout,
      @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull NoPaddingTextView confirmText, @NonNull NoPaddingTextView cancelText,
      @NonNull WheelView yearWheel, @NonNull WheelView monthWheel, @NonNull WheelView dayWheel,
      @NonNull WheelView hourWheel, @NonNull WheelView minuteWheel) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.wheelsLayout = wheelsLayout;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.yearWheel = yearWheel;
    this.monthWheel = monthWheel;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows ViewBinding.getRoot to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @Nullable
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; a
    // missing view still yields null, as in the three-argument form.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout itself and not the parent;
    // the parent, when given, only lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it; the
      // view is attached before bind runs, so a failed bind leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path after it can still read the ID
    // of the last lookup tried.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so a null result and break leave id naming
      // exactly that view; for example, if left_icon and right_icon are found but top_layout is
      // not, id holds R.id.top_layout and no later lookup runs.
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.wheels_layout;
      RelativeLayout wheelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelsLayout == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The confirmText field is filled from the date_text ID, and the next lookup fills
      // cancelText from confirm_text; these lines, not the names, decide which view lands in which
      // field.
      id = R.id.date_text;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      NoPaddingTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.year_wheel;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      id = R.id.month_wheel;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.day_wheel;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour_wheel;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.minute_wheel;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires a RelativeLayout root
      // and throws ClassCastException otherwise, rather than reporting a missing view.
      return new DialogSelectDateBinding((RelativeLayout) rootView, leftIcon, rightIcon, topLayout,
          bottomLayout, wheelsLayout, spacer, titleText, subtitleText, confirmText, cancelText,
          yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);
    }
    // The message uses the full resource name in package:type/entry form. For example, a missing
    // minute wheel gives com.telvono.travel:id/minute_wheel.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // If report returns, the caller gets null instead of a partly filled binding, matching the
    // @Nullable mark on bind and both inflate overloads.
    return null;
  }
}
