/*
 * Binds the small default app-widget layout, a RelativeLayout root whose only required child is
 * the ImageView iv_content. inflate inflates layout_app_widget_default_small, attaches it on
 * request, and passes the root to bind. bind finds the icon, then uses the cast root as both
 * rootView and container.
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

public final class LayoutAppWidgetDefaultSmallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconImage;

  /**
   * The argument order is root, icon, container, not the field order; bind passes the one root for
   * both layout parameters.
   */
  public LayoutAppWidgetDefaultSmallBinding(@NonNull RelativeLayout rootView,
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

  public static LayoutAppWidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAppWidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params; addView below attaches
    // the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_widget_default_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppWidgetDefaultSmallBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; only the icon is a required child.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast comes after the lookup and requires a RelativeLayout root, or it throws
      // ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutAppWidgetDefaultSmallBinding(container, iconImage, container);
    }
    // With only iv_content required, this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
