/*
 * Wraps the row layout R.layout.item_rlv_category_bill, which holds a check box, two images, a
 * linear container and five text views. inflate creates the tree and always finishes through bind.
 * bind resolves nine children by id in a fixed order and builds the holder only if every one is
 * found; otherwise it reports the first missing id. The holder keeps the views in final fields, so
 * each binding stays tied to the one tree it was made from.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvCategoryBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  /**
   * The five text fields are numbered in bind's lookup order: textView1 is tv_desc, textView2
   * tv_exit, textView3 tv_money, textView4 tv_time and textView5 tv_title.
   */
  @NonNull
  public final NoPaddingTextView textView1;

  @NonNull
  public final NoPaddingTextView textView2;

  @NonNull
  public final NoPaddingTextView textView3;

  @NonNull
  public final NoPaddingTextView textView4;

  @NonNull
  public final NoPaddingTextView textView5;

  public ItemRlvCategoryBillBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageFilterView imageFilterView,
      @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull NoPaddingTextView textView1, @NonNull NoPaddingTextView textView2,
      @NonNull NoPaddingTextView textView3, @NonNull NoPaddingTextView textView4,
      @NonNull NoPaddingTextView textView5) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageFilterView = imageFilterView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCategoryBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCategoryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. With attachToParent true the view is added
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rlv_category_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvCategoryBillBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cb to tv_title. For example, if cb, iv_avatar and iv_cate_icon are found
    // but ll_top is not, the break leaves id equal to R.id.ll_top and the message names that
    // resource.
    missingId: {
      id = R.id.cb;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // iv_avatar is looked up as an ImageFilterView, iv_cate_icon as a plain ImageView, and
      // ll_top as a LinearLayout.
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_cate_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type throws
      // ClassCastException here.
      return new ItemRlvCategoryBillBinding((RelativeLayout) rootView, checkBox, imageFilterView,
          imageView, layout, textView1, textView2, textView3, textView4, textView5);
    }
    // getResourceName turns the numeric id into its full resource name for the message passed to
    // BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
