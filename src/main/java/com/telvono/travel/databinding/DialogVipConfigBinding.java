/*
 * Gives typed access to the dialog_vip_config layout: a ConstraintLayout root holding two
 * ImageViews. inflate builds the tree and passes the root to bind, which looks up both images by
 * ID and returns a binding only when both are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogVipConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with ID iv_close.
   */
  public final ImageView ivCancel;

  /**
   * Holds the child with ID iv_img.
   */
  public final ImageView ivImg;

  public DialogVipConfigBinding(@NonNull final ConstraintLayout rootView,
      final ImageView ivCancel, final ImageView ivImg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivImg = ivImg;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is left unattached.
   */
  public static DialogVipConfigBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogVipConfigBinding.inflate(inflater, null, false);
  }

  public static DialogVipConfigBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root is returned; the parent, if given,
    // supplies layout params, and the addView below attaches.
    final View root = inflater.inflate(R.layout.dialog_vip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogVipConfigBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogVipConfigBinding bind(@NonNull final View rootView) {
    // iv_close is searched first; if it is missing, bind returns null without checking iv_img.
    final int ivCancelId = R.id.iv_close;
    final ImageView ivCancel = ViewBindings.findChildViewById(rootView, ivCancelId);
    if (ivCancel == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivCancelId)));
      return null;
    }
    final int ivImgId = R.id.iv_img;
    final ImageView ivImg = ViewBindings.findChildViewById(rootView, ivImgId);
    if (ivImg == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivImgId)));
      return null;
    }

    // The cast requires a ConstraintLayout root, unlike the RelativeLayout roots of most of these
    // bindings; another type throws ClassCastException.
    return new DialogVipConfigBinding((ConstraintLayout) rootView, ivCancel, ivImg);
  }
}
