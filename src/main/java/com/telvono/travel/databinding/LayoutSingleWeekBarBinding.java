/*
 * Wraps the inflated single-week-bar layout, whose root LinearLayout is itself the week bar, so
 * both fields point to one view and bind does no child lookup.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutSingleWeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout weekBar;

  public LayoutSingleWeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weekBar) {
    this.rootView = rootView;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_single_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleWeekBarBinding bind(@NonNull View rootView) {
    // A null root is reported to BindingFailure.fail under the name rootView, and null is returned
    // to the caller.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // The root is the week bar, so the same view fills both constructor arguments. A root that is
    // not a LinearLayout fails this cast with ClassCastException.
    LinearLayout weekBar = (LinearLayout) rootView;

    return new LayoutSingleWeekBarBinding((LinearLayout) rootView, weekBar);
  }
}
