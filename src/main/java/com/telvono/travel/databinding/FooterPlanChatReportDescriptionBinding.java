package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding for footer_plan_chat_report_description. Here main is a FrameLayout child found by id,
 * not the root.
 */
public final class FooterPlanChatReportDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final EditText insert;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RelativeLayout order;

  @NonNull
  public final TextView submit;

  public FooterPlanChatReportDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exit, @NonNull EditText insert, @NonNull FrameLayout main,
      @NonNull RelativeLayout order, @NonNull TextView submit) {
    this.rootView = rootView;
    this.exit = exit;
    this.insert = insert;
    this.main = main;
    this.order = order;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPlanChatReportDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPlanChatReportDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_plan_chat_report_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPlanChatReportDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296485;
      // Five required views are checked in field order: exit, insert, main, order, submit. Only
      // the first absent one is reported.
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.insert;
      EditText insert = ViewBindings.findChildViewById(rootView, id);
      if (insert == null) {
        break missingId;
      }

      id = R.id.main;
      // The found view must be a FrameLayout; any other type at this id throws ClassCastException.
      FrameLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.order;
      RelativeLayout order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. A wrong child type fails
      // earlier, at its own lookup.
      return new FooterPlanChatReportDescriptionBinding((LinearLayout) rootView, exit, insert, main,
          order, submit);
    }
    // id holds the id of the lookup that failed, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
