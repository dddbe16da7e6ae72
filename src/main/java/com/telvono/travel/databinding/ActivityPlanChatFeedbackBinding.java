/*
 * Binds the six required child views of activity_plan_chat_feedback, whose root is a
 * ConstraintLayout, into final fields. inflate creates the layout and passes its root to bind.
 * bind looks up each ID in order and either builds the binding or reports the first missing ID
 * through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityPlanChatFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText content;

  /**
   * Filled from the view with ID count, and number below from ID prompt. Both are TextViews, so
   * only their order in the constructor call decides which is which.
   */
  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout title;

  public ActivityPlanChatFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditText content, @NonNull TextView lable,
      @NonNull TextView number, @NonNull TextView submit, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.content = content;
    this.lable = lable;
    this.number = number;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanChatFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChatFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout itself. The parent, if any, only
    // supplies layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.activity_plan_chat_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChatFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, content, count, prompt, submit, toolbar. The first null breaks out with id
    // still set, so with only submit absent the message names R.id.submit.
    missingId: {
      id = R.id.back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityPlanChatFeedbackBinding((ConstraintLayout) rootView, ivBack, content,
          lable, number, submit, title);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
