/*
 * Binds the item_rlv_wind_up_bill_detail_share layout to the same fields and the same six ids as
 * ItemRlvWindUpBillDetailBinding, but as a separate type tied to its own layout resource. inflate
 * builds the tree, and bind resolves iv_icon, tv_date, tv_member, tv_money, tv_name and view_line
 * in that order. The constructor stores them together with the RelativeLayout root. The first id
 * not found is reported by resource name through BindingFailure, after which bind returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Each field is assigned once in the constructor and refers to a view within the tree that getRoot
 * returns.
 */
public final class ItemRlvWindUpBillDetailShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NoPaddingTextView priceTextView;

  @NonNull
  public final NoPaddingTextView tvDate;

  @NonNull
  public final NoPaddingTextView tvPayType;

  @NonNull
  public final NoPaddingTextView tvRemaring;

  @NonNull
  public final View viewDivider;

  public ItemRlvWindUpBillDetailShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull NoPaddingTextView priceTextView,
      @NonNull NoPaddingTextView tvDate, @NonNull NoPaddingTextView tvPayType,
      @NonNull NoPaddingTextView tvRemaring, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.priceTextView = priceTextView;
    this.tvDate = tvDate;
    this.tvPayType = tvPayType;
    this.tvRemaring = tvRemaring;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRlvWindUpBillDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params because attachToRoot is false; addView
   * performs the attach, so a true attachToParent needs a non-null parent.
   */
  public static ItemRlvWindUpBillDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_wind_up_bill_detail_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvWindUpBillDetailShareBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Example: a layout lacking iv_icon stops at the first check with id equal to R.id.iv_icon, so
    // none of the other five lookups run.
    missingId: {
      id = R.id.iv_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      NoPaddingTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tv_member;
      NoPaddingTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView tvRemaring = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaring == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the share layout's root is not a RelativeLayout.
      return new ItemRlvWindUpBillDetailShareBinding((RelativeLayout) rootView, imageView,
          priceTextView, tvDate, tvPayType, tvRemaring, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
