/*
 * Binds a RelativeLayout-rooted item that requires one TextView with id tv_tab_name_normal, stored
 * as labelTextView. Both inflate overloads go through bind. bind finds the child, reports it by
 * resource name when absent, and casts the root only after the child is found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemTlSelectTrafficNormalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView labelTextView;

  public ItemTlSelectTrafficNormalBinding(@NonNull final RelativeLayout rootLayout,
      @NonNull final TextView labelTextView) {
    this.rootLayout = rootLayout;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTlSelectTrafficNormalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is used only for layout params here; addView below attaches the root when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.item_tl_select_traffic_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemTlSelectTrafficNormalBinding.bind(root);
  }

  @NonNull
  public static ItemTlSelectTrafficNormalBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemTlSelectTrafficNormalBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlSelectTrafficNormalBinding bind(@NonNull final View rootView) {
    final int id = R.id.tv_tab_name_normal;
    final TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
    if (labelTextView == null) {
      // The message is built from the resource name of the same id used in the lookup.
      BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the child has been
    // found.
    return new ItemTlSelectTrafficNormalBinding((RelativeLayout) rootView, labelTextView);
  }
}
