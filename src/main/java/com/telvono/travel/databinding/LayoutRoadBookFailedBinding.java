/*
 * Binds the layout_road_book_failed layout, a LinearLayout root holding two images, a plain
 * TextView and two NoPaddingTextViews. The inflate methods inflate that layout and delegate to
 * bind. bind looks up the five children one after another and returns a binding only when every
 * lookup succeeds.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutRoadBookFailedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView image;

  public final ImageView image2;

  /**
   * Bound to tv_btn. title and title1 below are bound to tv_content and tv_tip, and image2 is
   * bound to iv_line.
   */
  public final TextView text;

  public final NoPaddingTextView title;

  public final NoPaddingTextView title1;

  /**
   * Stores the given references as they are, with no lookup or null check of its own; only the
   * bind path ensures all five are non-null.
   */
  public LayoutRoadBookFailedBinding(LinearLayout rootView, ImageView image,
      ImageView image2, TextView text, NoPaddingTextView title,
      NoPaddingTextView title1) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.text = text;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRoadBookFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRoadBookFailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. The root is added to parent afterwards, which
    // throws a NullPointerException if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_road_book_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRoadBookFailedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_content;
      NoPaddingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      NoPaddingTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      return new LayoutRoadBookFailedBinding((LinearLayout) rootView, image, image2, text, title,
          title1);
    }
    // Only reached by a break, with id naming the first absent child. For example, if iv_empty
    // exists but iv_line does not, tv_btn and later IDs are not checked and the message names
    // iv_line.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
