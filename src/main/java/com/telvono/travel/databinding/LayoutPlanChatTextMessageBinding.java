/*
 * Binds the text message row inflated from layout_plan_chat_text_message, whose only required
 * child is the body text view. inflate produces the root and passes it to bind. If body is absent,
 * bind passes the missing id's resource name to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatTextMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Holds the view with id body.
   */
  public final TextView messageText;

  public LayoutPlanChatTextMessageBinding(LinearLayout rootView,
      TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatTextMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatTextMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_chat_text_message, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatTextMessageBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.body;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws a ClassCastException.
      return new LayoutPlanChatTextMessageBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns, and the caller then receives null.
    return null;
  }
}
