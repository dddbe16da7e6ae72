/*
 * Binds the dialog_plan_chat_notifications layout, a RelativeLayout root with two required text
 * views (enable, later) and a required logo image. inflate creates the tree and always delegates
 * to bind. bind fills the binding only if all three are found, and otherwise reports the first
 * missing id through BindingFailure.report and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogPlanChatNotificationsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  public final ImageView imageView;

  public DialogPlanChatNotificationsBinding(RelativeLayout rootView,
      TextView textView1, TextView textView2, ImageView imageView) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView = imageView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; that root is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.dialog_plan_chat_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatNotificationsBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Views are searched in the order enable, later, logo, and a null stops the search at that
    // view.
    missingId: {
      id = R.id.enable;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.later;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogPlanChatNotificationsBinding((RelativeLayout) rootView, textView1, textView2,
          imageView);
    }
    // The message carries the full resource name for id, the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
