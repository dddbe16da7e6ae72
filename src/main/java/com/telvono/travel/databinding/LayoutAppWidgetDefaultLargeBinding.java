/*
 * Binds the large default app-widget layout, whose RelativeLayout root holds one required
 * ImageView with id iv_content. inflate inflates layout_app_widget_default_large, attaches it to
 * the parent only on request, and passes it to bind. bind finds the icon and then reuses the root
 * as the container, so rootView and container refer to the same object.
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

public final class LayoutAppWidgetDefaultLargeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iconImage;

  /**
   * The parameters run rootView, iconImage, container, which differs from the field order; bind
   * passes the root in both the first and the third position.
   */
  public LayoutAppWidgetDefaultLargeBinding(@NonNull RelativeLayout rootView,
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

  public static LayoutAppWidgetDefaultLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAppWidgetDefaultLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_default_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppWidgetDefaultLargeBinding bind(@NonNull View rootView) {
    // The root view doubles as the container; only the icon is a required child.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast happens only after the icon is found, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than as a missing-id report.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LayoutAppWidgetDefaultLargeBinding(container, iconImage, container);
    }
    // Only iv_content can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
