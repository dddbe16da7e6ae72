/*
 * Binds a layout whose whole tree is one TextView, exposed as both the root and
 * neatenNewDayTextView. Both inflate overloads end in bind, which checks for a null root and casts
 * it. There are no children to look up, so the only failure paths are a null root or a root that
 * is not a TextView.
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

public final class ItemSmartCreateNeatenNewDayBinding implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView neatenNewDayTextView;

  public ItemSmartCreateNeatenNewDayBinding(@NonNull final TextView rootTextView,
      @NonNull final TextView neatenNewDayTextView) {
    this.rootTextView = rootTextView;
    this.neatenNewDayTextView = neatenNewDayTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootTextView;
  }

  @NonNull
  public static ItemSmartCreateNeatenNewDayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate from attaching; attaching, when requested, is done by addView
    // right after.
    final View root = inflater.inflate(R.layout.item_smart_create_neaten_new_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateNeatenNewDayBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewDayBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSmartCreateNeatenNewDayBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewDayBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }
    // A root of any other type throws ClassCastException here.
    final TextView rootTextView = (TextView) rootView;

    // The one view is stored in both fields.
    return new ItemSmartCreateNeatenNewDayBinding(rootTextView, rootTextView);
  }
}
