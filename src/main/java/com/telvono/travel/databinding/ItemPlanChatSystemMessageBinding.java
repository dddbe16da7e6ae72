/*
 * Wraps one system message row, exposing the root, a content text and a time text. inflate builds
 * item_plan_chat_system_message and passes the root to bind. bind checks the two text children in
 * order and builds the binding, or passes the first missing id to BindingFailure.fail.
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

public final class ItemPlanChatSystemMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the one cast root for both arguments.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  public ItemPlanChatSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageLayout, @NonNull TextView contentText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_plan_chat_system_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatSystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either child is checked.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.system_message;
      // Bound to the child with id system_message.
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The same LinearLayout fills both the rootView and messageLayout parameters.
      return new ItemPlanChatSystemMessageBinding(messageLayout, messageLayout, contentText,
          timeText);
    }
    // If system_message is missing, time is never looked up, so the message names system_message
    // even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only returned if BindingFailure.fail returns normally.
    return null;
  }
}
