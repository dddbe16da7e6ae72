/*
 * Binds the item_rlv_ai_travel_location_plan layout. The inflate overloads inflate it and hand the
 * root to bind. bind casts the root, then resolves six children by id: a RelativeLayout, a
 * RecyclerView, a Space and three text views. The first missing id is reported through
 * BindingFailure. The root is stored twice, as root and as layoutOne.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelLocationPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same object as root.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Bound to R.id.rl_content.
   */
  @NonNull
  public final RelativeLayout layoutTwo;

  /**
   * Bound to R.id.rlv_location.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to R.id.space.
   */
  @NonNull
  public final Space spacer;

  /**
   * Bound to R.id.tv_create_trip.
   */
  @NonNull
  public final TextView textOne;

  /**
   * Bound to R.id.tv_join_plan.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Bound to R.id.tv_recommend_desc.
   */
  @NonNull
  public final NoPaddingTextView textThree;

  public ItemRlvAiTravelLocationPlanBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutTwo,
      @NonNull RecyclerView recyclerView, @NonNull Space spacer, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull NoPaddingTextView textThree) {
    this.root = root;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_location_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelLocationPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout layoutOne = (RelativeLayout) rootView;

      // id is first assigned here; the only break paths follow this assignment, so it is always
      // set when the failure code reads it.
      id = R.id.rl_content;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.rlv_location;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_create_trip;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_join_plan;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_recommend_desc;
      NoPaddingTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // layoutOne is passed twice, filling both root and layoutOne with the same view.
      return new ItemRlvAiTravelLocationPlanBinding(layoutOne, layoutOne, layoutTwo,
          recyclerView, spacer, textOne, textTwo, textThree);
    }
    // Reached only by a break; names the first missing id, such as the one for rlv_location when
    // rl_content resolved but rlv_location did not.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
