/*
 * Binds footer_main_recommend, a layout made of a lone TextView root, so the binding holds only
 * that root and bind does no id lookups.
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

public final class FooterMainRecommendBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FooterMainRecommendBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the inflated TextView is added with addView after inflation, so
   * parent must be non-null then.
   */
  @NonNull
  public static FooterMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMainRecommendBinding bind(@NonNull View rootView) {
    // This explicit null guard is the only failure bind reports, and its message names the
    // parameter.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The cast throws ClassCastException if the root is not a TextView.
    return new FooterMainRecommendBinding((TextView) rootView);
  }
}
