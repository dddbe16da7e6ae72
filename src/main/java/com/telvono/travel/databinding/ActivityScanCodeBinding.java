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

import com.telvono.travel.zxing.ScanQQView;

import unnamed.BindingFailure;

/**
 * Binds the scan screen. One field, mContainer, is the root itself rather than a child.
 */
public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final ScanQQView mQrCodeView;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  public ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlashLight,
      @NonNull RelativeLayout mContainer, @NonNull ScanQQView mQrCodeView,
      @NonNull SurfaceView preview, @NonNull TextView textView37, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.ivFlashLight = ivFlashLight;
    this.mContainer = mContainer;
    this.mQrCodeView = mQrCodeView;
    this.preview = preview;
    this.textView37 = textView37;
    this.textView38 = textView38;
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
    // parent only supplies layout params. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(2131492962, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = 2131296958;
      ImageView ivFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLight == null) {
        break missingId;
      }

      // The container is the root view, not a looked-up child. It has no id that could be reported
      // missing, and it is always the same object as rootView.
      RelativeLayout mContainer = (RelativeLayout) rootView;

      id = 2131297864;
      // ScanQQView must be the class of the element with this id, or the assignment throws
      // ClassCastException.
      ScanQQView mQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (mQrCodeView == null) {
        break missingId;
      }

      id = 2131297911;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = 2131298398;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = 2131298507;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mContainer, so both fields refer to one view.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivFlashLight, mContainer,
          mQrCodeView, preview, textView37, textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Null is returned only if BindingFailure.fail returns normally.
    return null;
  }
}
