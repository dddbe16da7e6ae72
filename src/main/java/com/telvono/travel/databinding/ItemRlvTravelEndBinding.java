/*
 * Wraps one inflated item_rlv_travel_end layout: a RelativeLayout root, an ImageView, three
 * NoPaddingTextViews and a plain View. Both inflate overloads inflate the layout and hand its root
 * to bind, which finds the children by ID in turn and builds the binding only when all four
 * lookups succeed. Unlike the other children, contentContainer is not looked up; it is the root
 * view itself, so both fields refer to one object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvTravelEndBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as contentContainer; bind casts its argument to
   * RelativeLayout for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Bound from R.id.tv_date.
   */
  @NonNull
  public final NoPaddingTextView dateText;

  /**
   * Bound from R.id.tv_desc.
   */
  @NonNull
  public final NoPaddingTextView descriptionText;

  /**
   * Bound from R.id.iv_location.
   */
  @NonNull
  public final ImageView endIcon;

  /**
   * Bound from R.id.view_new.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.tv_name.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  /**
   * Parameter order follows bind's lookups, placing endIcon first and divider last.
   */
  public ItemRlvTravelEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView endIcon, @NonNull RelativeLayout contentContainer,
      @NonNull NoPaddingTextView dateText, @NonNull NoPaddingTextView descriptionText,
      @NonNull NoPaddingTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.endIcon = endIcon;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvTravelEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvTravelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater size the root for it while attachToRoot false returns the root
    // itself; addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_rlv_travel_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvTravelEndBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child; with
    // iv_location found but tv_date absent, the message names tv_date.
    missingId: {
      id = R.id.iv_location;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // The root layout doubles as the content container.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.tv_date;
      NoPaddingTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_new;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemRlvTravelEndBinding((RelativeLayout) rootView, endIcon, contentContainer,
          dateText, descriptionText, titleText, divider);
    }
    // Builds a readable package:type/entry name from the failing ID for BindingFailure.report; if
    // that call returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
