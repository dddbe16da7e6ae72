/*
 * Binds the layout_header_sharing_bill_hint layout, a LinearLayout root holding an image and a
 * NoPaddingTextView. inflate builds the tree and calls bind. bind looks up two ids and uses the
 * root itself as the inner layout, so only two views can fail.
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

public final class LayoutHeaderSharingBillHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final NoPaddingTextView hintText;

  public LayoutHeaderSharingBillHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout innerLayout,
      @NonNull NoPaddingTextView hintText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.innerLayout = innerLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderSharingBillHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderSharingBillHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it still supplies the root's layout parameters, and it is only added
    // to below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_sharing_bill_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderSharingBillHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_hint_sharp_corner;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The inner layout is the root view itself, not a child, so it is cast rather than searched
      // for and cannot be reported missing. The cast throws a ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.tv_hint;
      NoPaddingTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // rootView and innerLayout refer to the same LinearLayout, so changes made through either
      // field affect both.
      return new LayoutHeaderSharingBillHintBinding((LinearLayout) rootView, iconImage, innerLayout,
          hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null is returned once a missing id has been reported.
    return null;
  }
}
