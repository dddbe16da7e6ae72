/*
 * Binds a RelativeLayout-rooted item that requires one NoPaddingTextView with id tv_desc, stored
 * as exampleItemTextView. Inflation delegates to bind, which finds the child first and casts the
 * root only when building the result.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NoPaddingTextView exampleItemTextView;

  public ItemSelectCategoryBinding(@NonNull final RelativeLayout rootLayout,
      @NonNull final NoPaddingTextView exampleItemTextView) {
    this.rootLayout = rootLayout;
    this.exampleItemTextView = exampleItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed for layout params only; attachToParent decides whether addView is called
    // afterward.
    final View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSelectCategoryBinding.bind(root);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSelectCategoryBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull final View rootView) {
    // There is only one required child, so no labeled block is needed. The failure is reported
    // right where the lookup comes back empty.
    final int id = R.id.tv_desc;
    final NoPaddingTextView exampleItemTextView = ViewBindings.findChildViewById(rootView, id);
    if (exampleItemTextView == null) {
      BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the child lookup
    // has already passed.
    return new ItemSelectCategoryBinding((RelativeLayout) rootView, exampleItemTextView);
  }
}
