/*
 * Wraps the dialog_add_travel layout, whose binding holds only its RelativeLayout root and no
 * child views. The inflate methods inflate the layout unattached, optionally add it to a parent,
 * and then call bind, which only checks for null and casts the root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogAddTravelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAddTravelBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because there are no child lookups, the only failure checked here is a null root, reported to
   * BindingFailure.fail under the label "rootView"; if fail returns, null is returned.
   */
  public static DialogAddTravelBinding bind(View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // A non-null root of any type other than RelativeLayout throws a ClassCastException here.
    return new DialogAddTravelBinding((RelativeLayout) rootView);
  }
}
