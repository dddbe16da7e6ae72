/*
 * Binds the layout_road_book_generated layout, a RelativeLayout root holding a preview image, a
 * LinearLayout, a ScrollView and four text views, three of them NoPaddingTextViews. The inflate
 * methods create the tree and call bind. bind resolves the seven children in a fixed order and
 * builds the binding only when all are found; otherwise it reports the first missing ID.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutRoadBookGeneratedBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView image;

  /**
   * Bound to tv_friend. text1 and text are bound to tv_generated_hint and tv_long_image, and
   * contentLayout is bound to ll_share_bottom.
   */
  public final NoPaddingTextView title;

  public final ScrollView roadBookScrollView;

  public final NoPaddingTextView text;

  public final TextView text1;

  public final NoPaddingTextView text2;

  /**
   * Parameter order differs from field order. title, text and text2 are all NoPaddingTextView, so
   * swapping them in a call still compiles but binds the wrong views.
   */
  public LayoutRoadBookGeneratedBinding(RelativeLayout rootView, ImageView image,
      LinearLayout contentLayout, ScrollView roadBookScrollView, NoPaddingTextView title,
      TextView text1, NoPaddingTextView text, NoPaddingTextView text2) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.image = image;
    this.title = title;
    this.roadBookScrollView = roadBookScrollView;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutRoadBookGeneratedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRoadBookGeneratedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent for layout params only. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_road_book_generated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRoadBookGeneratedBinding bind(View rootView) {
    int id;
    // Each step writes the next ID into id before its lookup, so the break below leaves id at the
    // failing ID. For example, if scrollView is absent, tv_friend and later IDs are never
    // searched.
    missingId: {
      id = R.id.iv_generated_preview;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView roadBookScrollView = ViewBindings.findChildViewById(rootView, id);
      if (roadBookScrollView == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      NoPaddingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_generated_hint;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_long_image;
      NoPaddingTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      NoPaddingTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutRoadBookGeneratedBinding((RelativeLayout) rootView, image, contentLayout,
          roadBookScrollView, title, text1, text, text2);
    }
    // The ID is resolved to a resource name only for the message, and null is returned if the
    // report call returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
