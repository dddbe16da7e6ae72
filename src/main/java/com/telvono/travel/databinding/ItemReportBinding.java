/*
 * Binds the item_report layout, whose root is a lone TextView. inflate creates it and calls bind,
 * which checks for a null root and then uses the same view for both rootView and text.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ItemReportBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // With a null root, the method reports "rootView" and returns null.
    if (rootView == null) {
      BindingFailure.report("rootView");
      return null;
    }

    // The cast throws ClassCastException unless the root is a TextView. text and rootView then
    // refer to one view.
    TextView text = (TextView) rootView;
    return new ItemReportBinding((TextView) rootView, text);
  }
}
