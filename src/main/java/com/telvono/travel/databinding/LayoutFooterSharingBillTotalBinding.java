/*
 * Inflates the shared-bill-total footer layout and keeps typed references to its RelativeLayout
 * root and its single ImageView. Both inflate overloads hand the new view to bind, which finds the
 * child by id and builds the binding only if the child is present.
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

import unnamed.BindingFailure;

public final class LayoutFooterSharingBillTotalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView shareIcon;

  public LayoutFooterSharingBillTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterSharingBillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterSharingBillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching always
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_footer_sharing_bill_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterSharingBillTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new LayoutFooterSharingBillTotalBinding((RelativeLayout) rootView, shareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
