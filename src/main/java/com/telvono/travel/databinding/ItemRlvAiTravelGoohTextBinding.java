/*
 * Binds the item_rlv_ai_travel_gooh_text layout. The inflate overloads produce its view tree, and
 * bind resolves four image views and one text view by id. Lookup stops at the first absent id,
 * which is reported through BindingFailure. The root view fills two fields, root and layoutOne.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelGoohTextBinding implements ViewBinding {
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
   * Same object as root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Bound to R.id.tv_gooh.
   */
  @NonNull
  public final TextView textOne;

  public ItemRlvAiTravelGoohTextBinding(@NonNull RelativeLayout root, @NonNull ImageView imageOne,
      @NonNull ImageView imageFour, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull RelativeLayout layoutOne, @NonNull TextView textOne) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvAiTravelGoohTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAiTravelGoohTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.item_rlv_ai_travel_gooh_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAiTravelGoohTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message can name it.
    int id;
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

      // The root itself fills this slot, so there is no lookup. id still holds R.id.iv_unlike
      // here, but it is reassigned before any later break can happen.
      RelativeLayout layoutOne = (RelativeLayout) rootView;

      id = R.id.tv_gooh;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      return new ItemRlvAiTravelGoohTextBinding((RelativeLayout) rootView, imageOne, imageFour,
          imageThree, imageTwo, layoutOne, textOne);
    }
    // Reached only by a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.missingId("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
