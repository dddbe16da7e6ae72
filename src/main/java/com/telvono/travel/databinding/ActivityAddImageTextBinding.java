/*
 * Binds the activity_add_image_text layout into typed references to its root and three required
 * children, with inflate creating the tree and bind looking each child up by ID, wrapping the
 * included title in LayoutTitleBinding and reporting the first child that is absent.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ImageTextRemarkView;

import unnamed.BindingFailure;

public final class ActivityAddImageTextBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageTextRemarkView imageTextRemark;

  /**
   * Built by bind from the view with ID titleBar, not an ID named titleBinding.
   */
  public final LayoutTitleBinding titleBinding;

  public final TextView txSubmit;

  public ActivityAddImageTextBinding(RelativeLayout rootView,
      ImageTextRemarkView imageTextRemark, LayoutTitleBinding titleBinding,
      TextView txSubmit) {
    this.rootView = rootView;
    this.imageTextRemark = imageTextRemark;
    this.titleBinding = titleBinding;
    this.txSubmit = txSubmit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddImageTextBinding inflate(LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityAddImageTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params from it; the
    // root is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddImageTextBinding bind(View rootView) {
    // Tracks the ID under lookup so a break leaves it pointing at the missing view.
    int id;
    // The labeled block gives a single shared exit: each null lookup breaks to the code after it,
    // skipping later lookups and the constructor.
    missingId: {
      id = R.id.imageTextRemark;
      ImageTextRemarkView imageTextRemark = ViewBindings.findChildViewById(rootView, id);
      if (imageTextRemark == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.txSubmit;
      TextView txSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAddImageTextBinding((RelativeLayout) rootView, imageTextRemark,
          binding_titleBinding, txSubmit);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Returned only when BindingFailure.raise comes back without throwing.
    return null;
  }
}
