/*
 * Binds the create-topic header layout: a RelativeLayout root with a NoPaddingTextView title and a
 * plain View line. bind looks up tv_topic_title and then view_line, and builds the binding only if
 * both are found.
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

public final class LayoutHeaderPublishCreateTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final NoPaddingTextView textView;

  /**
   * The constructor takes the title before the divider, the reverse of the field order, so callers
   * must follow the parameter list rather than the declarations.
   */
  public LayoutHeaderPublishCreateTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPublishCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPublishCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_header_publish_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPublishCreateTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.tv_topic_title;
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The lookup is typed only as View, so a widget of any class carrying view_line passes it.
      // Only an absent id leads to the failure path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutHeaderPublishCreateTopicBinding((RelativeLayout) rootView, textView, divider);
    }
    // If tv_topic_title is found but view_line is not, the message ends in :id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
