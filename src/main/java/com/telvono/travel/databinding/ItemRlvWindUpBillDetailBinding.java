/*
 * Binds the item_rlv_wind_up_bill_detail layout, rooted at a RelativeLayout, to an icon, four
 * NoPaddingTextView fields and a divider. inflate creates the tree and passes it to bind, which
 * finds six children by id in order and builds the binding. On the first missing child, bind
 * reports its resource name through BindingFailure and returns null.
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

public final class ItemRlvWindUpBillDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound in bind to tv_date; tvDate maps to tv_member, tvPayType to tv_money and tvRemaring to
   * tv_name.
   */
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

  /**
   * Four parameters share the NoPaddingTextView type, so their order must match bind's call; a
   * swap compiles and fills the wrong field.
   */
  public ItemRlvWindUpBillDetailBinding(@NonNull RelativeLayout rootView,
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

  public static ItemRlvWindUpBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only shapes the root's layout params; addView attaches
   * the root, which needs a non-null parent when attachToParent is true.
   */
  public static ItemRlvWindUpBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_wind_up_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvWindUpBillDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Example: if iv_icon through tv_money resolve but tv_name does not, id holds R.id.tv_name at
    // the break.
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

      return new ItemRlvWindUpBillDetailBinding((RelativeLayout) rootView, imageView, priceTextView,
          tvDate, tvPayType, tvRemaring, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Returned when report comes back normally, so callers of inflate and bind must check for
    // null.
    return null;
  }
}
