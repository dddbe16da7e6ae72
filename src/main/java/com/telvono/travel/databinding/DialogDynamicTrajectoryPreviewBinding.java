/*
 * Binds the dialog_dynamic_trajectory_preview layout, a FrameLayout root with an ImageView and a
 * VideoView, to typed final fields. The inflate overloads create the view tree and call bind,
 * which requires both children and otherwise reports the missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogDynamicTrajectoryPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final VideoView videoView;

  public DialogDynamicTrajectoryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancel, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogDynamicTrajectoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDynamicTrajectoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while leaving attachment to the code below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dynamic_trajectory_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDynamicTrajectoryPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so it names the first missing view when a break happens.
    // cancel is checked before video_view.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new DialogDynamicTrajectoryPreviewBinding((FrameLayout) rootView, cancel, videoView);
    }
    // The failing id is turned into its resource name for the report. Null is returned only if
    // report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
