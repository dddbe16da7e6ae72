/*
 * Binds the item_quick_edit_header layout, whose LinearLayout root holds two TextViews. inflate
 * builds and optionally attaches the root, then calls bind. bind finds tv_day and tv_sort under it
 * and wraps them. A missing child is reported by resource name, and null is returned.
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

public final class ItemQuickEditHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView tripName;

  /**
   * bind passes the tv_day view as daysText and the tv_sort view as tripName. Both are TextViews,
   * so their order here is checked only by the names of the parameters.
   */
  public ItemQuickEditHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView daysText,
      @NonNull TextView tripName) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.tripName = tripName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.item_quick_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEditHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // If tv_day is absent, the search ends before tv_sort is tried.
      id = R.id.tv_day;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemQuickEditHeaderBinding((LinearLayout) rootView, daysText, tripName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
