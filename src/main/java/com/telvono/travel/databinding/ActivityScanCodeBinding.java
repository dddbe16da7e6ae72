/*
 * Binds the code-scanning layout to typed fields: a scan overlay view, a SurfaceView and two text
 * views over a RelativeLayout root. inflate builds the tree and passes its root to bind, which
 * looks up each required child by id. bind returns a holder only when every child is present.
 * mContainer is the root itself rather than a separate child.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.telvono.travel.zxing.ScanQQView;

import unnamed.BindingFailure;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, because bind fills it with the cast root and no lookup.
   */
  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final ScanQQView scanQQView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView firstText;

  /**
   * firstText holds tv_light and secondText holds tv_open_album.
   */
  @NonNull
  public final TextView secondText;

  public ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout mContainer, @NonNull ScanQQView scanQQView,
      @NonNull SurfaceView surfaceView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mContainer = mContainer;
    this.scanQQView = scanQQView;
    this.surfaceView = surfaceView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so the layout's own root comes back for bind even when a
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    // A null parent with a true flag makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_qrcode_back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast happens before scan_view is looked up. A root that is not a RelativeLayout
      // therefore throws ClassCastException at this point, not at the end as in bind methods
      // without this field.
      RelativeLayout mContainer = (RelativeLayout) rootView;

      id = R.id.scan_view;
      ScanQQView scanQQView = ViewBindings.findChildViewById(rootView, id);
      if (scanQQView == null) {
        break missingId;
      }

      id = R.id.sfv;
      // findChildViewById is generic, so if the view with id sfv is not a SurfaceView, the
      // assignment throws ClassCastException instead of returning null.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_open_album;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ActivityScanCodeBinding((RelativeLayout) rootView, imageView, mContainer,
          scanQQView, surfaceView, firstText, secondText);
    }
    // At the break, id holds the first id whose lookup returned null; getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
