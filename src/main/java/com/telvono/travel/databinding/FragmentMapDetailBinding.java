/*
 * Wraps fragment_map_detail, whose root LinearLayout serves as the content container. bind looks
 * up no children and stores that same view as both rootView and contentLayout. inflate builds the
 * tree unattached, adds it to the parent only on request, then binds its root.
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

public final class FragmentMapDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public FragmentMapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDetailBinding bind(@NonNull View rootView) {
    // A null root is reported through BindingFailure.fail with the text rootView; the null return
    // runs only if that call returns.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // No id lookup takes place, so contentLayout and rootView are one object and changes through
    // either field affect the same view.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new FragmentMapDetailBinding((LinearLayout) rootView, contentLayout);
  }
}
