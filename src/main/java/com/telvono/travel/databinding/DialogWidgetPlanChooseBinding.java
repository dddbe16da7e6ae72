/*
 * Binds the dialog_widget_plan_choose layout: a LinearLayout root with a title text view, a
 * MaxHeightRecyclerView and a confirm text view, each resolved once in bind and exposed as a final
 * field. Both inflate overloads end in bind, which either returns a complete binding or reports
 * the first id it could not find.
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
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogWidgetPlanChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled in bind from the view whose id is btn_confirm, while confirm below comes from the id
   * confirm.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final MaxHeightRecyclerView plan1;

  @NonNull
  public final TextView confirm;

  public DialogWidgetPlanChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull MaxHeightRecyclerView plan1, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.title = title;
    this.plan1 = plan1;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetPlanChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToRoot stays false gives the root layout params
   * suited to parent without adding it. A true attachToParent then adds it here, and parent must
   * be non-null.
   */
  @NonNull
  public static DialogWidgetPlanChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_plan_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetPlanChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order title, plan1, confirm. If both plan1 and confirm are absent, id
      // is left at R.id.plan1 and only that one is reported.
      id = R.id.btn_confirm;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.plan1;
      MaxHeightRecyclerView plan1 = ViewBindings.findChildViewById(rootView, id);
      if (plan1 == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogWidgetPlanChooseBinding((LinearLayout) rootView, title, plan1, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
