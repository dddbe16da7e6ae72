/*
 * Binds the photo message layout, which has a LinearLayout root and two required children: a
 * TextView found by image_rejected and an ImageView found by photo. bind checks image_rejected
 * first, so if both are missing only that id is reported. inflate creates the tree and delegates
 * to bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatPhotoMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rejectedMask;

  @NonNull
  public final ImageView photoImage;

  public LayoutPlanChatPhotoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rejectedMask, @NonNull ImageView photoImage) {
    this.rootView = rootView;
    this.rejectedMask = rejectedMask;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPhotoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPhotoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_plan_chat_photo_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatPhotoMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the id that failed, and the code
    // after the block turns it into a resource name.
    missingId: {
      id = R.id.image_rejected;
      TextView rejectedMask = ViewBindings.findChildViewById(rootView, id);
      if (rejectedMask == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPlanChatPhotoMessageBinding((LinearLayout) rootView, rejectedMask,
          photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the report call returns, the caller receives null instead of a binding.
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
