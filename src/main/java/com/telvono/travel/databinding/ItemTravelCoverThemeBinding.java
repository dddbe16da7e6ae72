/*
 * Binds the item_travel_cover_theme layout to typed fields. The fields are a content
 * RelativeLayout, a header LinearLayout, a title TextView and two divider views, all under a
 * RelativeLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind locates the five children by id in a fixed order and builds a holder only if every
 * one is found; otherwise it reports the first missing id by name.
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

import unnamed.BindingFailure;

public final class ItemTravelCoverThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * dividerTop and dividerBottom are typed as plain View, so any view class carrying those ids
   * satisfies the lookup and no cast can fail for them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  public ItemTravelCoverThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleText, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelCoverThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelCoverThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout params. The explicit addView below
    // performs the attach, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_travel_cover_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelCoverThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups go content, header, title, top divider, bottom divider. The block exits at
    // the first null, so for a layout lacking both dividers the message names only divider_top.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // titleText is bound to the view whose id is cover_title_text.
      id = R.id.cover_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root itself must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ItemTravelCoverThemeBinding((RelativeLayout) rootView, contentLayout, headerLayout,
          titleText, dividerTop, dividerBottom);
    }
    // The failed id is converted to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
