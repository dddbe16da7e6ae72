/*
 * Binds item_rlv_share_trip_one_card, whose root is itself a TextView, so no child lookup happens
 * and root and text are one object. Inflating passes through bind, which only guards against a
 * null view before casting.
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

public final class ItemRlvShareTripOneCardBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ItemRlvShareTripOneCardBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvShareTripOneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvShareTripOneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_share_trip_one_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvShareTripOneCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // The cast throws ClassCastException if the view passed in is not a TextView; both constructor
    // arguments then receive this same reference.
    TextView text = (TextView) rootView;
    return new ItemRlvShareTripOneCardBinding(text, text);
  }
}
