/*
 * Binds R.layout.dialog_share_come_in: inflate builds the tree and bind finds the icon layout, the
 * message text and two NoPaddingTextView actions, storing them with the RelativeLayout root.
 * contentLayout is the root itself, not a looked-up child, so in a binding from bind rootView and
 * contentLayout hold the same view. On the first missing ID its name is reported and null is
 * returned through bind and both inflate overloads.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogShareComeInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NoPaddingTextView confirmText;

  @NonNull
  public final NoPaddingTextView cancelText;

  public DialogShareComeInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout iconLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView messageText, @NonNull NoPaddingTextView confirmText,
      @NonNull NoPaddingTextView cancelText) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static DialogShareComeInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogShareComeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_share_come_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DialogShareComeInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, so a root that is not a RelativeLayout throws
      // ClassCastException here, before message_text is searched, rather than being reported.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The confirmText field is filled from the accept_text ID; if that view is absent, id holds
      // R.id.accept_text and cancel_text is never searched.
      id = R.id.accept_text;
      NoPaddingTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      NoPaddingTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object in this call.
      return new DialogShareComeInBinding((RelativeLayout) rootView, iconLayout, contentLayout,
          messageText, confirmText, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // After the report, null is returned instead of a partly filled binding.
    return null;
  }
}
