/*
 * Binds the dialog_operate layout, a ConstraintLayout holding two required ImageView children,
 * iv_close and iv_img. inflate parses the layout, adds the root to parent only on request, and
 * passes the root to bind. bind returns a binding with both images, or reports the first missing
 * id and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogOperateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public DialogOperateBinding(ConstraintLayout rootView, ImageView imageView1,
      ImageView imageView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOperateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOperateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout's own view, not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOperateBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The two lookups run in order; a break after the first skips the iv_img search entirely.
    missingId: {
      id = R.id.iv_close;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Construction happens only once both images are non-null, so the fields never hold null
      // from this path.
      return new DialogOperateBinding((ConstraintLayout) rootView, imageView1, imageView2);
    }
    // id still holds whichever lookup failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
