/*
 * Binds the read receipt row from R.layout.layout_plan_chat_read_receipt, which has a LinearLayout
 * root. The row holds three avatar images, a FrameLayout found by read_avatars and a label
 * TextView. bind checks the ids in the written order and stops at the first one that is missing.
 * The root fills both rootView and contentLayout, so the two always refer to the same object. All
 * fields are final and are set once by the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatReadReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView firstAvatar;

  @NonNull
  public final ShapeableImageView secondAvatar;

  @NonNull
  public final ShapeableImageView thirdAvatar;

  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * Bound to the view with id read_label.
   */
  @NonNull
  public final TextView readCountText;

  /**
   * Same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutPlanChatReadReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView firstAvatar, @NonNull ShapeableImageView secondAvatar,
      @NonNull ShapeableImageView thirdAvatar, @NonNull FrameLayout avatarLayout,
      @NonNull TextView readCountText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.avatarLayout = avatarLayout;
    this.readCountText = readCountText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatReadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatReadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and addView below attaches the root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_plan_chat_read_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatReadReceiptBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if the three avatars are found but read_avatars is missing, the report names
    // read_avatars.
    missingId: {
      id = R.id.read_avatar_0;
      ShapeableImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.read_avatar_1;
      ShapeableImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.read_avatar_2;
      ShapeableImageView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      id = R.id.read_avatars;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.read_label;
      TextView readCountText = ViewBindings.findChildViewById(rootView, id);
      if (readCountText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks at
      // descendants. Any root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutPlanChatReadReceiptBinding((LinearLayout) rootView, firstAvatar, secondAvatar,
          thirdAvatar, avatarLayout, readCountText, contentLayout);
    }
    // Turns the failed id into its resource name for the message. If BindingFailure.report
    // returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
