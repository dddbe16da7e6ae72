/*
 * Binds R.layout.item_rlv_category, whose root is a LinearLayout, to one text view and two image
 * views. inflate produces the tree and passes it to bind. bind resolves iv_cate_icon, iv_edit and
 * tv_cate_name in that order and returns a holder only when all three are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * imageView1 comes from iv_cate_icon and imageView2 from iv_edit, matching the order in which
   * bind looks them up.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflated row is returned unattached. With true it is added to
    // parent at once, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_rlv_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If iv_edit is missing, id holds R.id.iv_edit at the break and the message names that id,
    // even though iv_cate_icon was found.
    missingId: {
      id = R.id.iv_cate_icon;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemRlvCategoryBinding((LinearLayout) rootView, imageView1, imageView2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
