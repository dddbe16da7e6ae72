/*
 * Binds the item_rlv_ai_travel_gooh_trip layout. The inflate overloads inflate it and call bind,
 * which resolves eleven child views by id in a fixed order: four image views, a RelativeLayout, a
 * RecyclerView and five text views. The first id that resolves to null ends the lookup and is
 * reported to BindingFailure by name. On success, the root and children go to the constructor,
 * which only stores them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelGoohTripBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound to R.id.iv_like.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Bound to R.id.iv_refresh.
   */
  @NonNull
  public final ImageView imageFour;

  /**
   * Bound to R.id.iv_report.
   */
  @NonNull
  public final ImageView imageThree;

  /**
   * Bound to R.id.iv_unlike.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * Bound to R.id.rl_travel, a child view, unlike the same-named field in the text binding.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Bound to R.id.rlv_day.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to R.id.tv_go_to_trip; the text field numbers do not follow the id order.
   */
  @NonNull
  public final NoPaddingTextView textFive;

  /**
   * Bound to R.id.tv_location_count.
   */
  @NonNull
  public final NoPaddingTextView textOne;

  /**
   * Bound to R.id.tv_money.
   */
  @NonNull
  public final NoPaddingTextView textThree;

  /**
   * Bound to R.id.tv_time.
   */
  @NonNull
  public final NoPaddingTextView textFour;

  /**
   * Bound to R.id.tv_title, the only plain TextView among the text fields.
   */
  @NonNull
  public final TextView textTwo;

  public ItemRlvAiTravelGoohTripBinding(@NonNull RelativeLayout root, @NonNull ImageView imageOne,
      @NonNull ImageView imageFour, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull RelativeLayout layoutOne, @NonNull RecyclerView recyclerView,
      @NonNull NoPaddingTextView textFive, @NonNull NoPaddingTextView textOne,
      @NonNull NoPaddingTextView textThree, @NonNull NoPaddingTextView textFour,
      @NonNull TextView textTwo) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.recyclerView = recyclerView;
    this.textFive = textFive;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelGoohTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelGoohTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_gooh_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelGoohTripBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the missing view. Example:
    // if all resolve up to tv_money but tv_time is absent, the report names tv_time and tv_title
    // is never looked up.
    missingId: {
      id = R.id.iv_like;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.rl_travel;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.rlv_day;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_go_to_trip;
      NoPaddingTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_location_count;
      NoPaddingTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type throws only after all eleven lookups passed.
      return new ItemRlvAiTravelGoohTripBinding((RelativeLayout) rootView, imageOne, imageFour,
          imageThree, imageTwo, layoutOne, recyclerView, textFive, textOne, textThree, textFour,
          textTwo);
    }
    // Resolves the id to its full resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
