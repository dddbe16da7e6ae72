/*
 * Binds the chat-history popup layout, a LinearLayout root holding two required LinearLayout
 * children that are exposed as final fields. Both inflate overloads inflate
 * layout_ai_chat_history_popup without attaching it, add the root to the parent only on request,
 * and then hand it to bind. bind resolves ll_delete_chat and then ll_edit_title, and builds the
 * binding. If a child is absent, bind passes a message to BindingFailure.fail and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutAiChatHistoryPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  public LayoutAiChatHistoryPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAiChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAiChatHistoryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root takes its layout params from it;
    // attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.layout_ai_chat_history_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAiChatHistoryPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_delete_chat;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new LayoutAiChatHistoryPopupBinding((LinearLayout) rootView, contentLayout,
          titleLayout);
    }
    // Turns the id that ended the block into its resource name, in the package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
