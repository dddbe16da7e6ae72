/*
 * Gives the remind plan list screen typed references to a nested title binding, a plan list and
 * one text view. Both inflate overloads pass the inflated root to bind. bind searches for the
 * three children in order and wraps the title view in its own binding. If any search fails, it
 * reports the resource name of the first missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityRemindPlanListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding over the included title view rather than the view itself, so the title's
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final RecyclerView planList;

  /**
   * Filled from the note_text id, so addText refers to the layout's note_text view.
   */
  @NonNull
  public final TextView addText;

  public ActivityRemindPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull RecyclerView planList,
      @NonNull TextView addText) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.planList = planList;
    this.addText = addText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remind_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindPlanListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after title_layout is found, so the nested binding is built from a view that
      // exists.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Reached only when all three searches succeed and after the title binding exists.
      return new ActivityRemindPlanListBinding((RelativeLayout) rootView, binding_titleLayout,
          planList, addText);
    }
    // id holds the value set just before the failed search, so this names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
