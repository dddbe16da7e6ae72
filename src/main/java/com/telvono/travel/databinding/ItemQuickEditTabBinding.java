/*
 * Binds the item_quick_edit_tab layout, whose root is itself the single TextView. bind uses the
 * root view as both the root and tabText, with no child lookups.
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

public final class ItemQuickEditTabBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabText;

  public ItemQuickEditTabBinding(@NonNull TextView rootView, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEditTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEditTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_edit_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEditTabBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView", and null is returned instead of a binding.
    if (rootView == null) {
      BindingFailure.report("rootView");
      return null;
    }

    // The root must be a TextView, or the cast throws ClassCastException. rootView and tabText end
    // up as the same object, so changes made through either field affect the one view.
    TextView tabText = (TextView) rootView;
    return new ItemQuickEditTabBinding((TextView) rootView, tabText);
  }
}
