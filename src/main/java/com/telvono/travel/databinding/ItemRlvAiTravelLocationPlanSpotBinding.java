/*
 * Binds the item_rlv_ai_travel_location_plan_spot layout. The inflate overloads inflate it and
 * call bind, which resolves seven children by id in order: an ImageView, an ImageFilterView, a
 * LinearLayout and four text views. The root is cast to RelativeLayout partway through that order.
 * The first id that is not found stops the lookup and is reported through BindingFailure. The root
 * fills both root and layoutOne.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelLocationPlanSpotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Bound to R.id.iv_check.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound to R.id.iv_cover, typed as the ConstraintLayout ImageFilterView.
   */
  @NonNull
  public final ImageFilterView imageFilterView;

  /**
   * Bound to R.id.ll_info.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as root.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Bound to R.id.tv_desc.
   */
  @NonNull
  public final TextView textOne;

  /**
   * Bound to R.id.tv_duration.
   */
  @NonNull
  public final NoPaddingTextView textTwo;

  /**
   * Bound to R.id.tv_ticket.
   */
  @NonNull
  public final NoPaddingTextView textThree;

  /**
   * Bound to R.id.tv_title.
   */
  @NonNull
  public final TextView textFour;

  public ItemRlvAiTravelLocationPlanSpotBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageView, @NonNull ImageFilterView imageFilterView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout layoutOne,
      @NonNull TextView textOne, @NonNull NoPaddingTextView textTwo,
      @NonNull NoPaddingTextView textThree, @NonNull TextView textFour) {
    this.root = root;
    this.imageView = imageView;
    this.imageFilterView = imageFilterView;
    this.linearLayout = linearLayout;
    this.layoutOne = layoutOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_location_plan_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanSpotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and the first null breaks out with id naming the missing
    // view.
    missingId: {
      id = R.id.iv_check;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast comes after the iv_check, iv_cover and ll_info lookups. If one of those is
      // missing, that is reported first; a root of the wrong type throws ClassCastException only
      // once all three are found.
      RelativeLayout layoutOne = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      NoPaddingTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      NoPaddingTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // layoutOne fills both the root and layoutOne parameters.
      return new ItemRlvAiTravelLocationPlanSpotBinding(layoutOne, imageView,
          imageFilterView, linearLayout, layoutOne, textOne, textTwo, textThree, textFour);
    }
    // Builds the message from the resource name of the id that failed, for example the one for
    // tv_ticket if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
