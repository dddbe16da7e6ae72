/*
 * Collects the views of fragment_scan_code into final fields under a RelativeLayout root. inflate
 * builds the tree from the layout, optionally adds it to a parent, and then calls bind, which is
 * the only path to a filled binding apart from the public constructor. bind checks six ids in a
 * fixed order (scan_space, sfv, rl_qrcode, scan_view, tv_light, ll_open_album) and stops at the
 * first one not found. On a miss it hands the resource name of that id to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.zxing.ScanQQView;

import unnamed.BindingFailure;

/**
 * Holds the views of R.layout.fragment_scan_code that ScanCodeFragment uses: the camera preview,
 * the scan box with its laser line, the torch toggle and the pick-from-album row.
 */
public final class FragmentScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScanQQView scanView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull Space space,
      @NonNull SurfaceView surfaceView, @NonNull RelativeLayout relativeLayout,
      @NonNull ScanQQView scanView, @NonNull TextView textView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.space = space;
    this.surfaceView = surfaceView;
    this.relativeLayout = relativeLayout;
    this.scanView = scanView;
    this.textView = textView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null check jump straight to the error path while id still holds
    // the id just tried. For example, if sfv is found but rl_qrcode is not, the message ends with
    // the resource name of rl_qrcode, in package:id/rl_qrcode form.
    missingId: {
      id = R.id.scan_space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sfv;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.rl_qrcode;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scan_view;
      // findChildViewById returns a generic type, so a view with id scan_view that is not a
      // ScanQQView fails with ClassCastException at this assignment rather than later at use.
      ScanQQView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ll_open_album;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new FragmentScanCodeBinding((RelativeLayout) rootView, space, surfaceView,
          relativeLayout, scanView, textView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
