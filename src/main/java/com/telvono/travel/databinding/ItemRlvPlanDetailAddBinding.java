/*
 * Creates the item_rlv_plan_detail_add row, exposing its root RelativeLayout twice (as rootView
 * and as layout) along with the NoPaddingTextView under R.id.tv_add_travel. The inflate overloads
 * build the tree and pass it to bind, which performs the one child lookup. A missing text view
 * stops construction, and its resource name is passed to BindingFailure.raise.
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

public final class ItemRlvPlanDetailAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final NoPaddingTextView textView;

  public ItemRlvPlanDetailAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull NoPaddingTextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPlanDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPlanDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_plan_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPlanDetailAddBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the layout field, with no lookup; if the inflated root is not a
      // RelativeLayout this cast throws ClassCastException before any id is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_add_travel;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemRlvPlanDetailAddBinding((RelativeLayout) rootView, layout, textView);
    }
    // id still holds R.id.tv_add_travel, the only id tried, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
