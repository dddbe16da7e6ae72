/*
 * Binds a LinearLayout-rooted layout that holds one required TextView with id tv_city_sort.
 * inflate creates the view tree and hands it to bind, which casts the root and looks up the child.
 * The root is stored in both rootLayout and sortLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemSearchAreaSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView sortTextView;

  public ItemSearchAreaSortBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final LinearLayout sortLayout, @NonNull final TextView sortTextView) {
    this.rootLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchAreaSortBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_search_area_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchAreaSortBinding.bind(root);
  }

  @NonNull
  public static ItemSearchAreaSortBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSearchAreaSortBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAreaSortBinding bind(@NonNull final View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-id report.
    final LinearLayout rootLayout = (LinearLayout) rootView;

    final int id = R.id.tv_city_sort;
    final TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
    if (sortTextView == null) {
      // The message carries the resource name of the id, in the package, type and entry form that
      // getResourceName returns, not the raw integer.
      BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }

    // rootLayout is passed twice, so sortLayout and rootLayout are the same object.
    return new ItemSearchAreaSortBinding(rootLayout, rootLayout, sortTextView);
  }
}
