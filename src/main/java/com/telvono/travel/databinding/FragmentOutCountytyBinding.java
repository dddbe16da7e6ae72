/*
 * Binds fragment_out_countyty, a layout with no required children. bind only checks the root and
 * wraps it, cast to RelativeLayout, as the single field. inflate builds the tree unattached,
 * attaches it on request, then binds; getRoot returns that same view.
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

public final class FragmentOutCountytyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FragmentOutCountytyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutCountytyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutCountytyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_out_countyty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutCountytyBinding bind(@NonNull View rootView) {
    // A null root goes to BindingFailure.fail with the text rootView; the null return follows only
    // if that call returns.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // With no lookups, this cast is the only check on the layout; a root of another type throws
    // ClassCastException.
    return new FragmentOutCountytyBinding((RelativeLayout) rootView);
  }
}
