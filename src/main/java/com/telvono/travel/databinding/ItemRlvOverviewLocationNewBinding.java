/*
 * Creates the item_rlv_overview_location_new row and gives typed access to its root RelativeLayout
 * and to the NoPaddingTextView found under R.id.tv_overview_title. Both inflate overloads build
 * the view tree from the layout and pass it to bind, which does the single child lookup; a caller
 * that already holds an inflated view can call bind directly. When the text view is absent, bind
 * reports its resource name through BindingFailure.raise instead of building the holder.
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

public final class ItemRlvOverviewLocationNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvOverviewLocationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvOverviewLocationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvOverviewLocationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root;
    // attaching is done in the next step instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rlv_overview_location_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvOverviewLocationNewBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_overview_title;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemRlvOverviewLocationNewBinding((RelativeLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
