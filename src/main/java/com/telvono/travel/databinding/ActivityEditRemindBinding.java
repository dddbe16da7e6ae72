/*
 * Holds typed references to the views of the activity_edit_remind layout. inflate inflates it
 * detached and passes the root to bind. bind finds each required child by id in turn, wraps the
 * included head_title view in a LayoutTitleBinding, and builds the binding through the
 * constructor. The first missing id stops the search and is reported by its resource name via
 * BindingFailure.fail. The layout's root must be a LinearLayout for the final cast to succeed.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityEditRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view whose id is editRemind.
   */
  @NonNull
  public final EditText editText;

  /**
   * A nested binding built from the view with id head_title.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final LinearLayout llDatepickerInside;

  @NonNull
  public final LinearLayout llDatepickerInsideDate;

  @NonNull
  public final LinearLayout llDatepickerInsideTime;

  /**
   * Declared as AppCompatTextView, unlike the NoPaddingTextView fields. findChildViewById casts
   * its result to the declared type, so if the layout holds a different widget class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvDatepickerTime;

  /**
   * Bound to id tv_done, while id tv_edit_remind_cancel feeds tvEditRemindEndTime below. Go by the
   * ids, not the field names, when wiring these views.
   */
  @NonNull
  public final NoPaddingTextView tvEditRemindCancel;

  @NonNull
  public final NoPaddingTextView tvEditRemindEndTime;

  @NonNull
  public final AppCompatTextView tvEditRemindSelectDate;

  @NonNull
  public final NoPaddingTextView tvEditRemindSelectDate2;

  @NonNull
  public final AppCompatTextView tvEditRemindSelectRemindItem;

  public ActivityEditRemindBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LayoutTitleBinding titleLayout, @NonNull LinearLayout llDatepickerInside,
      @NonNull LinearLayout llDatepickerInsideDate,
      @NonNull LinearLayout llDatepickerInsideTime, @NonNull AppCompatTextView tv1,
      @NonNull TextView tvDatepickerTime, @NonNull NoPaddingTextView tvEditRemindCancel,
      @NonNull NoPaddingTextView tvEditRemindEndTime,
      @NonNull AppCompatTextView tvEditRemindSelectDate,
      @NonNull NoPaddingTextView tvEditRemindSelectDate2,
      @NonNull AppCompatTextView tvEditRemindSelectRemindItem) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleLayout = titleLayout;
    this.llDatepickerInside = llDatepickerInside;
    this.llDatepickerInsideDate = llDatepickerInsideDate;
    this.llDatepickerInsideTime = llDatepickerInsideTime;
    this.tv1 = tv1;
    this.tvDatepickerTime = tvDatepickerTime;
    this.tvEditRemindCancel = tvEditRemindCancel;
    this.tvEditRemindEndTime = tvEditRemindEndTime;
    this.tvEditRemindSelectDate = tvEditRemindSelectDate;
    this.tvEditRemindSelectDate2 = tvEditRemindSelectDate2;
    this.tvEditRemindSelectRemindItem = tvEditRemindSelectRemindItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets its layout params. Attaching separately keeps
    // inflate's return value the layout root, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRemindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Each failed check breaks here with id left on the missing view. Success returns from inside
    // the block.
    missingId: {
      id = R.id.editRemind;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.head_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as head_title is found, before any of the other lookups.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.ll_datepicker_inside;
      LinearLayout llDatepickerInside = ViewBindings.findChildViewById(rootView, id);
      if (llDatepickerInside == null) {
        break missingId;
      }

      id = R.id.ll_datepicker_inside_date;
      LinearLayout llDatepickerInsideDate = ViewBindings.findChildViewById(rootView, id);
      if (llDatepickerInsideDate == null) {
        break missingId;
      }

      id = R.id.ll_datepicker_inside_time;
      LinearLayout llDatepickerInsideTime = ViewBindings.findChildViewById(rootView, id);
      if (llDatepickerInsideTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_time;
      TextView tvDatepickerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerTime == null) {
        break missingId;
      }

      id = R.id.tv_done;
      NoPaddingTextView tvEditRemindCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_cancel;
      NoPaddingTextView tvEditRemindEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindEndTime == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_select_date;
      AppCompatTextView tvEditRemindSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_select_date2;
      NoPaddingTextView tvEditRemindSelectDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindSelectDate2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_remind_select_remind_item;
      AppCompatTextView tvEditRemindSelectRemindItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRemindSelectRemindItem == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the layout root is any other type. The arguments must
      // follow the constructor order exactly, because several parameters share a type.
      return new ActivityEditRemindBinding((LinearLayout) rootView, editText, binding_titleLayout,
          llDatepickerInside, llDatepickerInsideDate, llDatepickerInsideTime, tv1,
          tvDatepickerTime, tvEditRemindCancel, tvEditRemindEndTime, tvEditRemindSelectDate,
          tvEditRemindSelectDate2, tvEditRemindSelectRemindItem);
    }
    // Example: if tv1 is absent, id still holds R.id.tv1 and the reported name ends with
    // ":id/tv1".
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
