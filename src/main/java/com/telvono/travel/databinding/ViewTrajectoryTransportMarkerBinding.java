/*
 * Binds view_trajectory_transport_marker, a LinearLayout root with two FrameLayouts and two
 * ImageViews. Unlike the other bindings in this package, it offers only the three-argument
 * inflate, which inflates the layout, optionally adds it to parent and delegates to bind. bind
 * resolves fl_avatars into b, fl_transport_icon into c, iv_transport into d and
 * iv_transport_shadow into e, in that order. A missing id goes to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * The moving transport marker: avatar bar b above the icon frame c, which holds the transport icon
 * d over its blurred shadow e.
 */
public final class ViewTrajectoryTransportMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  public ViewTrajectoryTransportMarkerBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout b, @NonNull final FrameLayout c, @NonNull final ImageView d, @NonNull final ImageView e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrajectoryTransportMarkerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Callers wanting a detached root must pass a null parent and false themselves, since no
    // one-argument overload exists. A true flag with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.view_trajectory_transport_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTrajectoryTransportMarkerBinding.bind(root);
  }

  @NonNull
  public static ViewTrajectoryTransportMarkerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.fl_avatars;
      final FrameLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.fl_transport_icon;
      final FrameLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_transport;
      final ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.iv_transport_shadow;
      final ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // The four children are checked only for presence and type, not for how they are nested; the
      // root cast needs a LinearLayout.
      return new ViewTrajectoryTransportMarkerBinding((LinearLayout) rootView, b, c, d, e);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
