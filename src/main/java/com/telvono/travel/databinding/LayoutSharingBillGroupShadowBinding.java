/*
 * Wraps the layout_sharing_bill_group_shadow layout, whose root is a DropShadowLayout with no
 * child views bound. inflate builds the tree and calls bind, which only checks that the root is
 * not null and then casts it.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutSharingBillGroupShadowBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  public LayoutSharingBillGroupShadowBinding(@NonNull DropShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharingBillGroupShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharingBillGroupShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.layout_sharing_bill_group_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharingBillGroupShadowBinding bind(@NonNull View rootView) {
    // The only check in bind, since there are no child ids to look up; the message names the
    // parameter rather than a resource.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // Throws ClassCastException if the root is not a DropShadowLayout.
    return new LayoutSharingBillGroupShadowBinding((DropShadowLayout) rootView);
  }
}
