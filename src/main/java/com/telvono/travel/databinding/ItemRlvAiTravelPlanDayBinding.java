/*
 * Binds the item_rlv_ai_travel_plan_day layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the sibling bindings. inflate builds the tree and calls bind. bind casts
 * the root, then resolves one LinearLayout and three text views by id, reporting the first missing
 * id through BindingFailure. The root fills both root and layoutOne.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelPlanDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root.
   */
  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Bound to R.id.ll_places.
   */
  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Bound to R.id.tv_day.
   */
  @NonNull
  public final NoPaddingTextView textOne;

  /**
   * Bound to R.id.tv_day_detail.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Bound to R.id.tv_route.
   */
  @NonNull
  public final TextView textThree;

  public ItemRlvAiTravelPlanDayBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull NoPaddingTextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree) {
    this.root = root;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelPlanDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before ll_places is checked.
      LinearLayout layoutOne = (LinearLayout) rootView;

      id = R.id.ll_places;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      NoPaddingTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_day_detail;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root view is passed for both root and layoutOne.
      return new ItemRlvAiTravelPlanDayBinding(layoutOne, layoutOne, layoutTwo,
          textOne, textTwo, textThree);
    }
    // Reached only after a break; id names the first of ll_places, tv_day, tv_day_detail and
    // tv_route that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
