/*
 * Binds the reactions bar from R.layout.layout_plan_chat_reactions, which has a dislike group and
 * a like group. Each group has a DropShadowLayout button, a PlanChatReactionCountView, two
 * ImageViews and a RelativeLayout target. bind checks the five dislike ids before the five like
 * ids and fails on the first one that is missing. The LinearLayout root fills both rootView and
 * contentLayout. All fields are final and fixed by the constructor, so callers use the same view
 * references for the whole life of a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.PlanChatReactionCountView;

import unnamed.BindingFailure;

public final class LayoutPlanChatReactionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropShadowLayout dislikeButton;

  @NonNull
  public final PlanChatReactionCountView dislikeCount;

  /**
   * Bound to the view with id dislike_icon, while dislikeIcon below is bound to dislike_outline.
   */
  @NonNull
  public final ImageView dislikeChecked;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final RelativeLayout dislikeTarget;

  @NonNull
  public final DropShadowLayout likeButton;

  @NonNull
  public final PlanChatReactionCountView likeCount;

  /**
   * Bound to the view with id like_icon, while likeIcon below is bound to like_outline.
   */
  @NonNull
  public final ImageView likeChecked;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final RelativeLayout likeTarget;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutPlanChatReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull DropShadowLayout dislikeButton, @NonNull PlanChatReactionCountView dislikeCount,
      @NonNull ImageView dislikeChecked, @NonNull ImageView dislikeIcon,
      @NonNull RelativeLayout dislikeTarget, @NonNull DropShadowLayout likeButton,
      @NonNull PlanChatReactionCountView likeCount, @NonNull ImageView likeChecked,
      @NonNull ImageView likeIcon, @NonNull RelativeLayout likeTarget,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.dislikeButton = dislikeButton;
    this.dislikeCount = dislikeCount;
    this.dislikeChecked = dislikeChecked;
    this.dislikeIcon = dislikeIcon;
    this.dislikeTarget = dislikeTarget;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.likeChecked = likeChecked;
    this.likeIcon = likeIcon;
    this.likeTarget = likeTarget;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView attaches the root afterwards. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_chat_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatReactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and a null result breaks out of this block. If every
    // dislike view and like_button are found but like_count is missing, the block exits with id
    // equal to R.id.like_count.
    missingId: {
      id = R.id.dislike_button;
      DropShadowLayout dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.dislike_count;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under this id throws ClassCastException.
      PlanChatReactionCountView dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeChecked = ViewBindings.findChildViewById(rootView, id);
      if (dislikeChecked == null) {
        break missingId;
      }

      id = R.id.dislike_outline;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.dislike_target;
      RelativeLayout dislikeTarget = ViewBindings.findChildViewById(rootView, id);
      if (dislikeTarget == null) {
        break missingId;
      }

      id = R.id.like_button;
      DropShadowLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      PlanChatReactionCountView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeChecked = ViewBindings.findChildViewById(rootView, id);
      if (likeChecked == null) {
        break missingId;
      }

      id = R.id.like_outline;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_target;
      RelativeLayout likeTarget = ViewBindings.findChildViewById(rootView, id);
      if (likeTarget == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search never returns rootView
      // itself. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutPlanChatReactionsBinding((LinearLayout) rootView, dislikeButton,
          dislikeCount, dislikeChecked, dislikeIcon, dislikeTarget, likeButton,
          likeCount, likeChecked, likeIcon, likeTarget, contentLayout);
    }
    // Reports the resource name of the first missing id. If the report returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
