/*
 * Binds R.layout.item_rlv_common_luggage, a RelativeLayout row with an image and two text views.
 * inflate builds the tree and always returns through bind, which resolves iv_add, tv_already_add
 * and tv_name in that order and wraps them with the root. A missing view stops the lookups, and
 * its resource name goes to BindingFailure.fail.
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

public final class ItemRlvCommonLuggageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * textView1 is tv_already_add and textView2 is tv_name. Swapping them at the constructor call
   * would silently bind the wrong labels, since both share the TextView type.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ItemRlvCommonLuggageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCommonLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCommonLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate only uses parent for layout parameters; the explicit
    // addView keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.item_rlv_common_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvCommonLuggageBinding bind(@NonNull View rootView) {
    int id;
    // Example: with iv_add present and tv_already_add absent, the block exits with id set to
    // R.id.tv_already_add, and tv_name is never searched.
    missingId: {
      id = R.id.iv_add;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_already_add;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemRlvCommonLuggageBinding((RelativeLayout) rootView, imageView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
