/*
 * Gives typed access to the dialog_wechat_customer layout: a LinearLayout root with an ImageView,
 * an ImageFilterView and a RelativeLayout. inflate creates the tree and forwards its root to bind.
 * bind finds the three children by ID in order and returns a binding only when all are present;
 * otherwise it reports the first missing ID and returns null.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogWechatCustomerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the child with ID iv_close.
   */
  public final ImageView ivCancel;

  /**
   * Holds the child with ID iv_qrcode, typed as ImageFilterView.
   */
  public final ImageFilterView ivCode;

  /**
   * Holds the child with ID rl_qrcode.
   */
  public final RelativeLayout layoutContainer;

  public DialogWechatCustomerBinding(@NonNull final LinearLayout rootView,
      final ImageView ivCancel, final ImageFilterView ivCode,
      final RelativeLayout layoutContainer) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCode = ivCode;
    this.layoutContainer = layoutContainer;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Uses a null parent, so the inflated root has no parent layout params until the caller adds it.
   */
  public static DialogWechatCustomerBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogWechatCustomerBinding.inflate(inflater, null, false);
  }

  public static DialogWechatCustomerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; a non-null parent
    // provides layout params, and the addView below attaches.
    final View root = inflater.inflate(R.layout.dialog_wechat_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogWechatCustomerBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogWechatCustomerBinding bind(@NonNull final View rootView) {
    final int ivCancelId = R.id.iv_close;
    final ImageView ivCancel = ViewBindings.findChildViewById(rootView, ivCancelId);
    if (ivCancel == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivCancelId)));
      return null;
    }
    // The generic lookup casts to ImageFilterView, so a plain ImageView under iv_qrcode throws
    // ClassCastException rather than returning null.
    final int ivCodeId = R.id.iv_qrcode;
    final ImageFilterView ivCode = ViewBindings.findChildViewById(rootView, ivCodeId);
    if (ivCode == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivCodeId)));
      return null;
    }
    final int layoutContainerId = R.id.rl_qrcode;
    // Each ID is searched from the root independently, so the lookup does not require iv_qrcode to
    // sit inside rl_qrcode.
    final RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, layoutContainerId);
    if (layoutContainer == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutContainerId)));
      return null;
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
    return new DialogWechatCustomerBinding((LinearLayout) rootView, ivCancel, ivCode,
        layoutContainer);
  }
}
