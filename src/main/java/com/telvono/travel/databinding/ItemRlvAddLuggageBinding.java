/*
 * Binds the item_rlv_add_luggage layout, whose root is a single EditText. bind reuses that root as
 * input after checking it for null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAddLuggageBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  @NonNull
  public final EditText input;

  public ItemRlvAddLuggageBinding(@NonNull EditText rootView, @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvAddLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAddLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rlv_add_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAddLuggageBinding bind(@NonNull View rootView) {
    // A null root produces a "rootView" report and a null result.
    if (rootView == null) {
      BindingFailure.report("rootView");
      return null;
    }

    // The root itself is the input field, so input and rootView are the same EditText, and the
    // cast fails for any other root class.
    EditText input = (EditText) rootView;
    return new ItemRlvAddLuggageBinding((EditText) rootView, input);
  }
}
