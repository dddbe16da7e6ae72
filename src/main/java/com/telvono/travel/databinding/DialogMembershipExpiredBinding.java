/*
 * Gives typed access to the dialog_membership_expired layout, whose root is a ConstraintLayout.
 * inflate builds the tree without attaching it during inflation, and bind then requires two
 * children, iv_exp and tv_renew. If either is absent, bind reports its resource name through
 * BindingFailure.report and returns null instead of a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogMembershipExpiredBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  public DialogMembershipExpiredBinding(ConstraintLayout rootView,
      ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogMembershipExpiredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMembershipExpiredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the view joins parent solely through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_membership_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMembershipExpiredBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // iv_exp is checked before tv_renew, so when both are missing only iv_exp is reported.
    missingId: {
      id = R.id.iv_exp;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new DialogMembershipExpiredBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // Reached only when a lookup returned null; the message is "Missing required view with ID: "
    // followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
