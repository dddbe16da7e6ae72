/*
 * Binds footer_plan_chat_report_description: a LinearLayout root containing an image view, an edit
 * text, a frame layout, a relative layout and a text view, each found by id in bind and kept as a
 * final field. The inflate overloads inflate the layout and hand it to bind. Bind builds the
 * binding only when every child is present and otherwise reports through BindingFailure.
 */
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
 * Binding for footer_plan_chat_report_description. Here frameContainer (id main) is a FrameLayout child found by id,
 * not the root.
 */
public final class FooterPlanChatReportDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id check.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id insert.
   */
  @NonNull
  public final EditText descriptionEdit;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Filled from the view with id order.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view with id submit.
   */
  @NonNull
  public final TextView titleText;

  public FooterPlanChatReportDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText descriptionEdit, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.descriptionEdit = descriptionEdit;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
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

  /**
   * attachToRoot stays false in the inflater call, so the parent only contributes layout params. A
   * true attachToParent adds the root afterwards and then requires a non-null parent.
   */
  @NonNull
  public static FooterPlanChatReportDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
      id = R.id.check;
      // Five required views are checked in field order: imageView, descriptionEdit, frameContainer, contentLayout, titleText. Only
      // the first absent one is reported.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.insert;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.order;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new FooterPlanChatReportDescriptionBinding((LinearLayout) rootView, imageView, descriptionEdit, frameContainer,
          contentLayout, titleText);
    }
    // For example, if check and insert resolve but main does not, the break leaves id at
    // R.id.main. getResourceName turns that into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns.
    return null;
  }
}
