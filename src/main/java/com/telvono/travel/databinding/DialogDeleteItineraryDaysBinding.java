/*
 * Binds the dialog_delete_itinerary_days layout, whose root is a ScrollView, to typed final fields
 * so callers reach its eight child views without their own lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view tree the caller already holds. bind looks up each
 * required child by id in a fixed order and passes them all to the constructor. If any child is
 * absent, bind reports the first missing id by its resource name and yields no binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogDeleteItineraryDaysBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the id ll_content, not from an id matching this field's name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txCancel;

  /**
   * Filled from the id tv_confirm, not from an id matching this field's name.
   */
  @NonNull
  public final TextView txDeleteAllDays;

  @NonNull
  public final TextView txDeleteOneDay;

  @NonNull
  public final NoPaddingTextView txTitle;

  public DialogDeleteItineraryDaysBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull TextView txCancel, @NonNull TextView txDeleteAllDays,
      @NonNull TextView txDeleteOneDay, @NonNull NoPaddingTextView txTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.txCancel = txCancel;
    this.txDeleteAllDays = txDeleteAllDays;
    this.txDeleteOneDay = txDeleteOneDay;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogDeleteItineraryDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteItineraryDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives parent with attachToParent false, so it can build the root's
    // layout params from parent. The view is then added by hand, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_itinerary_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteItineraryDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. When several views are missing, the earliest in this order is reported. For example,
    // if both radioButton2 and tx_title are absent, the message names radioButton2.
    missingId: {
      id = R.id.ll_content;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView txCancel = ViewBindings.findChildViewById(rootView, id);
      if (txCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView txDeleteAllDays = ViewBindings.findChildViewById(rootView, id);
      if (txDeleteAllDays == null) {
        break missingId;
      }

      id = R.id.txDeleteOneDay;
      TextView txDeleteOneDay = ViewBindings.findChildViewById(rootView, id);
      if (txDeleteOneDay == null) {
        break missingId;
      }

      id = R.id.tx_title;
      NoPaddingTextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ScrollView; otherwise a
      // ClassCastException is thrown here instead of a reported failure.
      return new DialogDeleteItineraryDaysBinding((ScrollView) rootView, linearLayout, radioButton1,
          radioButton2, radioGroup, txCancel, txDeleteAllDays, txDeleteOneDay, txTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. If report
    // returns normally, the caller receives null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
