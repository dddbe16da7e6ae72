/*
 * Binds the fragment_common_luggage layout, whose root view is itself the RecyclerView. No child
 * lookup is needed, and the only case bind checks is a null root. inflate creates the view and
 * passes it to bind, and rootView and luggageRv end up as one object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentCommonLuggageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView luggageRv;

  public FragmentCommonLuggageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView luggageRv) {
    this.rootView = rootView;
    this.luggageRv = luggageRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonLuggageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The luggage list is the root itself. A root that isn't a RecyclerView throws
    // ClassCastException here, rather than taking the missing-view path the other bindings use.
    RecyclerView luggageRv = (RecyclerView) rootView;

    return new FragmentCommonLuggageBinding((RecyclerView) rootView, luggageRv);
  }
}
