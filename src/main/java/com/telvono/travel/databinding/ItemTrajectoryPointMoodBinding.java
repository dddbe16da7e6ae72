/*
 * Binds the item_trajectory_point_mood layout to typed fields for a round image, a point image,
 * two drop-shadow wrappers and a mood marker view. inflate creates the tree from the layout
 * resource and passes its root to bind. bind can also be called directly on a view inflated
 * elsewhere. It finds each child by id and returns one holder together with the FrameLayout root.
 * Because the fields are final, a holder keeps referring to the views found at bind time.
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
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.MoodMarkerCapsuleView;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

public final class ItemTrajectoryPointMoodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView roundImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DropShadowLayout dropShadowLayout;

  @NonNull
  public final DropShadowLayout dropShadowLayout2;

  @NonNull
  public final MoodMarkerCapsuleView moodMarker;

  public ItemTrajectoryPointMoodBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView roundImage, @NonNull ImageView image,
      @NonNull DropShadowLayout dropShadowLayout, @NonNull DropShadowLayout dropShadowLayout2,
      @NonNull MoodMarkerCapsuleView moodMarker) {
    this.rootView = rootView;
    this.roundImage = roundImage;
    this.image = image;
    this.dropShadowLayout = dropShadowLayout;
    this.dropShadowLayout2 = dropShadowLayout2;
    this.moodMarker = moodMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrajectoryPointMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrajectoryPointMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_trajectory_point_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrajectoryPointMoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in the order below, and the first null leaves the block with id still
    // naming that view, so later views are not searched. For example, a missing dropShadowLayout2
    // yields a message naming dropShadowLayout2 even if mood_marker is also absent.
    missingId: {
      id = R.id.round_image;
      RoundImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      // The image field is filled from the view whose id is point_image.
      id = R.id.point_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The two DropShadowLayout fields come from distinct ids, so each one must exist separately
      // in the layout for binding to succeed.
      id = R.id.dropShadowLayout;
      DropShadowLayout dropShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowLayout == null) {
        break missingId;
      }

      id = R.id.dropShadowLayout2;
      DropShadowLayout dropShadowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowLayout2 == null) {
        break missingId;
      }

      id = R.id.mood_marker;
      MoodMarkerCapsuleView moodMarker = ViewBindings.findChildViewById(rootView, id);
      if (moodMarker == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemTrajectoryPointMoodBinding((FrameLayout) rootView, roundImage, image,
          dropShadowLayout, dropShadowLayout2, moodMarker);
    }
    // The numeric id left by the failed lookup is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
