/*
 * Binds the item_lodging_select_date layout, whose root element is itself a NoPaddingTextView, so
 * the binding has no child lookups. bind casts the root and passes it as both rootView and
 * dateText, so the two fields always refer to one view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemLodgingSelectDateBinding implements ViewBinding {
  @NonNull
  public final NoPaddingTextView rootView;

  @NonNull
  public final NoPaddingTextView dateText;

  public ItemLodgingSelectDateBinding(@NonNull NoPaddingTextView rootView,
      @NonNull NoPaddingTextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public NoPaddingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLodgingSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLodgingSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the view is attached once below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lodging_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLodgingSelectDateBinding bind(@NonNull View rootView) {
    // Checks for a null root despite the annotation and passes the literal "rootView" to
    // BindingFailure.fail; null is returned only if that call returns.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // Throws ClassCastException if the inflated root is any other view type; there is no
    // missing-id message path.
    NoPaddingTextView dateText = ((NoPaddingTextView) rootView);

    return new ItemLodgingSelectDateBinding(dateText, dateText);
  }
}
