/*
 * Binds the item_quick_edit_add layout: a LinearLayout root with a nested LinearLayout, two
 * TextViews and a plain View. inflate builds the tree, attaches it only on request and hands the
 * root to bind. bind looks up four children in a fixed order, leaving the last tried id in id, so
 * that on a miss the failure path can name that view before returning null.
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

public final class ItemQuickEditAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View separationLine;

  /**
   * The arguments must follow bind's lookup order: ll_smart_plan, tv_add, tv_smart_plan,
   * view_plan_divider.
   */
  public ItemQuickEditAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull TextView addText, @NonNull TextView dayText, @NonNull View separationLine) {
    this.rootView = rootView;
    this.add = add;
    this.addText = addText;
    this.dayText = dayText;
    this.separationLine = separationLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is attached below only by addView.
    View root = inflater.inflate(R.layout.item_quick_edit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEditAddBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The ll_smart_plan view is bound as add.
      id = R.id.ll_smart_plan;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // tv_smart_plan is stored as dayText, not under a name of its own.
      id = R.id.tv_smart_plan;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.view_plan_divider;
      // view_plan_divider is typed only as View, so any widget class with that id satisfies this
      // lookup.
      View separationLine = ViewBindings.findChildViewById(rootView, id);
      if (separationLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemQuickEditAddBinding((LinearLayout) rootView, add, addText, dayText,
          separationLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
