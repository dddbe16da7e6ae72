/*
 * Binds the layout_popup_publish_reason layout, a RelativeLayout root with one NoPaddingTextView
 * found under tv_reason. The inflate methods inflate the layout and pass the root to bind, which
 * returns a binding only if that child exists.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutPopupPublishReasonBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final NoPaddingTextView reason1Text;

  public LayoutPopupPublishReasonBinding(RelativeLayout rootView,
      NoPaddingTextView reason1Text) {
    this.rootView = rootView;
    this.reason1Text = reason1Text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutPopupPublishReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPopupPublishReasonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately gives the root the parent's layout params
    // in both cases. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_publish_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPopupPublishReasonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reason;
      NoPaddingTextView reason1Text = ViewBindings.findChildViewById(rootView, id);
      if (reason1Text == null) {
        break missingId;
      }

      return new LayoutPopupPublishReasonBinding((RelativeLayout) rootView, reason1Text);
    }
    // Reached only when tv_reason is missing. The failure is reported by its resource name, and
    // null is returned if report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
