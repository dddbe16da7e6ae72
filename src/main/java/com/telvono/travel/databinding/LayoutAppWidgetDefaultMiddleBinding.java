/*
 * Binds the middle default app-widget layout, a RelativeLayout root with one required ImageView,
 * iv_content. inflate inflates layout_app_widget_default_middle, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind finds the icon, then casts the root and
 * stores it as both rootView and container.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutAppWidgetDefaultMiddleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconImage;

  /**
   * Takes the icon between the two layout arguments, unlike the field order; bind supplies the
   * same root for rootView and container.
   */
  public LayoutAppWidgetDefaultMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutAppWidgetDefaultMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAppWidgetDefaultMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to supply layout params; when attachToParent is true it
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_app_widget_default_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppWidgetDefaultMiddleBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; only the icon is a required child.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Reached only when iv_content was found; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutAppWidgetDefaultMiddleBinding(container, iconImage, container);
    }
    // The single lookup means a failure here always reports iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
