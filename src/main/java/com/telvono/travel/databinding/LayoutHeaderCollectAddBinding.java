/*
 * Binds the collect-add header layout, whose only element is a TextView acting as both root and
 * bound view. No child lookups take place, so bind just checks for null and casts.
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

public final class LayoutHeaderCollectAddBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public LayoutHeaderCollectAddBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCollectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCollectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_collect_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCollectAddBinding bind(@NonNull View rootView) {
    // This null test is the only failure path. It reports the literal "rootView" rather than a
    // resource name, since there is no id to look up.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The root view is itself the only bound view.
    TextView textView = (TextView) rootView;
    // rootView and textView end up as the same object, so a change made through either field shows
    // through the other. A root that is not a TextView throws ClassCastException at the cast
    // above.
    return new LayoutHeaderCollectAddBinding(textView, textView);
  }
}
