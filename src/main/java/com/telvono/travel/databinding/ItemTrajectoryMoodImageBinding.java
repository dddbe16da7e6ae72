/*
 * Binds the item_trajectory_mood_image layout to typed fields. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind finds
 * the RoundImageView and ImageView children by id and wraps them with the FrameLayout root in one
 * holder whose fields are final. Callers reach the child views through those fields and the root
 * through getRoot.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

public final class ItemTrajectoryMoodImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView image;

  public ItemTrajectoryMoodImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView roundImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.roundImage = roundImage;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrajectoryMoodImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrajectoryMoodImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is a separate step below, so bind always receives the
    // layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_trajectory_mood_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrajectoryMoodImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the block is left at the first miss, so id names only that
    // first missing view. For example, if round_image is found but image is not, id holds
    // R.id.image when the block ends.
    missingId: {
      id = R.id.round_image;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only when both views are found; the cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ItemTrajectoryMoodImageBinding((FrameLayout) rootView, roundImage, image);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which the failure
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
