/*
 * Gives typed access to the activity_plan_chat_report layout: a RelativeLayout root plus six
 * required children. The inflate overloads build the layout and hand its root to bind, which
 * resolves the children one by one and constructs the binding only after all six are found. The
 * first missing child ends the chain; bind then reports its resource name through
 * BindingFailure.report and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityPlanChatReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout reasonContainer;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final LinearLayout typeContainer;

  /**
   * Parameter order follows bind's lookups; several fields are filled from ids with different
   * names, so check bind to see which layout id feeds each field.
   */
  public ActivityPlanChatReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull LinearLayout reasonContainer,
      @NonNull LinearLayout typeContainer, @NonNull RecyclerView reportList,
      @NonNull TextView submitText, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.reasonContainer = reasonContainer;
    this.reportList = reportList;
    this.submitText = submitText;
    this.typeContainer = typeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPlanChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlanChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; parent, when given, only supplies layout params, and addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlanChatReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the report below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // reasonContainer is found by the main_content id, not by an id named after the field.
      id = R.id.main_content;
      LinearLayout reasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonContainer == null) {
        break missingId;
      }

      id = R.id.type_container;
      LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
      if (typeContainer == null) {
        break missingId;
      }

      id = R.id.report_list;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.submit_text;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // contentLayout is found by the title_bar id; renaming that id in the layout makes this
      // lookup fail.
      id = R.id.title_bar;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityPlanChatReportBinding((RelativeLayout) rootView, backIcon, reasonContainer,
          typeContainer, reportList, submitText, contentLayout);
    }
    // Reached only through a break, with id holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
