/*
 * Connects the item_about_us layout to typed fields. The root is a RelativeLayout, and bind
 * requires four children under it, looked up in order: iv_line, rl_main, tv_title and
 * view_background. inflate builds the tree from the resource and hands its root to bind. Fields
 * are final and assigned once in the constructor.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to id view_background and typed as plain View, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View divider;

  public ItemAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull RelativeLayout container, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root returns for bind. addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If iv_line and rl_main resolve but tv_title does not, the break leaves id at R.id.tv_title
    // and view_background is never searched.
    missingId: {
      id = R.id.iv_line;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_background;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only once all four children are found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemAboutUsBinding((RelativeLayout) rootView, iconImage, container, titleText,
          divider);
    }
    // The id from the break is resolved to its name for the message. The null return is reached
    // only if raise comes back without throwing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
