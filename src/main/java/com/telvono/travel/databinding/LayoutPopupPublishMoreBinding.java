/*
 * Wraps the views of the layout_popup_publish_more layout: a ShadowLayout root holding a
 * RelativeLayout, four text views and three plain views. Both inflate methods end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child by ID and builds
 * an instance only when all eight are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPopupPublishMoreBinding implements ViewBinding {
  public final ShadowLayout rootView;

  public final RelativeLayout contentLayout;

  /**
   * Bound to tv_appeal. fourthText, secondText and thirdText are bound to tv_cancel, tv_delete and
   * tv_edit, so the ordinal names do not follow the ID names.
   */
  public final TextView firstText;

  public final TextView fourthText;

  /**
   * halfView1 to halfView3 are bound to view_line_cancel, view_line_delete and view_line_edit in
   * turn.
   */
  public final View halfView1;

  public final View halfView2;

  public final View halfView3;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The texts come in the order first, fourth, second, third. Because they share a type, a swapped
   * argument here or in bind still compiles but binds the wrong view.
   */
  public LayoutPopupPublishMoreBinding(ShadowLayout rootView, RelativeLayout contentLayout,
      TextView firstText, TextView fourthText, TextView secondText, TextView thirdText,
      View halfView1, View halfView2, View halfView3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.halfView1 = halfView1;
    this.halfView2 = halfView2;
    this.halfView3 = halfView3;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPopupPublishMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPopupPublishMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_publish_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPopupPublishMoreBinding bind(View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the first missing view.
    // For example, with tv_cancel absent the message names tv_cancel, and tv_delete onward are
    // never checked.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.view_line_cancel;
      View halfView1 = ViewBindings.findChildViewById(rootView, id);
      if (halfView1 == null) {
        break missingId;
      }

      id = R.id.view_line_delete;
      View halfView2 = ViewBindings.findChildViewById(rootView, id);
      if (halfView2 == null) {
        break missingId;
      }

      id = R.id.view_line_edit;
      View halfView3 = ViewBindings.findChildViewById(rootView, id);
      if (halfView3 == null) {
        break missingId;
      }

      return new LayoutPopupPublishMoreBinding((ShadowLayout) rootView, contentLayout, firstText,
          fourthText, secondText, thirdText, halfView1, halfView2, halfView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
