/*
 * Gives typed access to the dialog_vip layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout, two NoPaddingTextViews, two TextViews and a plain View. inflate creates the tree
 * and hands its root to bind. bind finds the seven children by ID in a fixed order and returns a
 * binding only when all of them exist, reporting the first missing one otherwise. The fields stay
 * bound to those same views afterwards.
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

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the child with ID iv_logo.
   */
  public final ImageView ivImage;

  /**
   * Holds the child with ID rl_content.
   */
  public final RelativeLayout layoutRechargeContainer;

  /**
   * Holds the child with ID tv_content, typed as NoPaddingTextView.
   */
  public final NoPaddingTextView tvBuy;

  /**
   * Holds the child with ID tv_left.
   */
  public final TextView tvOldMoney;

  /**
   * Holds the child with ID tv_right.
   */
  public final TextView tvPrice;

  /**
   * Holds the child with ID tv_title, typed as NoPaddingTextView.
   */
  public final NoPaddingTextView tvTitle;

  /**
   * Holds the child with ID view_title_divider, typed only as View, so any view class under that
   * ID is accepted.
   */
  public final View viewMid;

  public DialogVipBinding(@NonNull final RelativeLayout rootView, final ImageView ivImage,
      final RelativeLayout layoutRechargeContainer, final NoPaddingTextView tvBuy,
      final TextView tvOldMoney, final TextView tvPrice, final NoPaddingTextView tvTitle,
      final View viewMid) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutRechargeContainer = layoutRechargeContainer;
    this.tvBuy = tvBuy;
    this.tvOldMoney = tvOldMoney;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewMid = viewMid;
  }

  /**
   * Gets the root view of this widget.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Uses a null parent, so the inflated root has no parent layout params and stays detached.
   */
  public static DialogVipBinding inflate(@NonNull final LayoutInflater inflater) {
    return DialogVipBinding.inflate(inflater, null, false);
  }

  public static DialogVipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root needed by bind; a non-null parent
    // still supplies layout params, and the addView below does any attaching.
    final View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogVipBinding.bind(root);
  }

  // Reports the missing view and returns null when a required child is absent.
  public static DialogVipBinding bind(@NonNull final View rootView) {
    // Each ID is searched among the root's descendants, and one missing ID ends bind. For example,
    // if iv_logo is absent, none of the other six IDs are searched.
    final int ivImageId = R.id.iv_logo;
    final ImageView ivImage = ViewBindings.findChildViewById(rootView, ivImageId);
    if (ivImage == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ivImageId)));
      return null;
    }
    final int layoutRechargeContainerId = R.id.rl_content;
    final RelativeLayout layoutRechargeContainer = ViewBindings
        .findChildViewById(rootView, layoutRechargeContainerId);
    if (layoutRechargeContainer == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutRechargeContainerId)));
      return null;
    }
    final int tvBuyId = R.id.tv_content;
    // The generic lookup casts to NoPaddingTextView, so a different view class under tv_content
    // throws ClassCastException rather than returning null.
    final NoPaddingTextView tvBuy = ViewBindings.findChildViewById(rootView, tvBuyId);
    if (tvBuy == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvBuyId)));
      return null;
    }
    final int tvOldMoneyId = R.id.tv_left;
    final TextView tvOldMoney = ViewBindings.findChildViewById(rootView, tvOldMoneyId);
    if (tvOldMoney == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvOldMoneyId)));
      return null;
    }
    final int tvPriceId = R.id.tv_right;
    final TextView tvPrice = ViewBindings.findChildViewById(rootView, tvPriceId);
    if (tvPrice == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvPriceId)));
      return null;
    }
    final int tvTitleId = R.id.tv_title;
    final NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, tvTitleId);
    if (tvTitle == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tvTitleId)));
      return null;
    }
    final int viewMidId = R.id.view_title_divider;
    final View viewMid = ViewBindings.findChildViewById(rootView, viewMidId);
    if (viewMid == null) {
      BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewMidId)));
      return null;
    }

    // The cast requires a RelativeLayout root; another root type throws ClassCastException once
    // all seven lookups pass.
    return new DialogVipBinding((RelativeLayout) rootView, ivImage, layoutRechargeContainer, tvBuy,
        tvOldMoney, tvPrice, tvTitle, viewMid);
  }
}
