/*
 * Binds footer_create_plan, whose whole layout is a single TextView, so no child lookup happens
 * and both fields refer to that one view.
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

public final class FooterCreatePlanBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same view as rootView; this layout has no separate child.
   */
  @NonNull
  public final TextView finish;

  public FooterCreatePlanBinding(@NonNull TextView rootView, @NonNull TextView finish) {
    this.rootView = rootView;
    this.finish = finish;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCreatePlanBinding bind(@NonNull View rootView) {
    // Guards the null case explicitly, since no id lookup exists that would otherwise report a
    // failure. The message names the parameter.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    TextView finish = (TextView) rootView;

    // The cast throws ClassCastException if the inflated root is not a TextView.
    return new FooterCreatePlanBinding((TextView) rootView, finish);
  }
}
