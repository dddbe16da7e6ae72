/*
 * Binds the view_user_mood_marker layout to typed fields for its container, mood icon and
 * decoration view. inflate inflates the layout, optionally adds it to the parent, and then hands
 * the root to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when all three are found. Otherwise it passes the resource name of the first missing ID to
 * BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.MoodMarkerDecorationView;

import unnamed.BindingFailure;

public final class ViewUserMoodMarkerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView moodIcon;

  @NonNull
  public final MoodMarkerDecorationView decoration;

  public ViewUserMoodMarkerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView moodIcon, @NonNull MoodMarkerDecorationView decoration) {
    this.rootView = rootView;
    this.container = container;
    this.moodIcon = moodIcon;
    this.decoration = decoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewUserMoodMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewUserMoodMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_user_mood_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserMoodMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves id holding the
    // first child ID that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      AppCompatImageView moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.decoration;
      MoodMarkerDecorationView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout.
      return new ViewUserMoodMarkerBinding((FrameLayout) rootView, container, moodIcon,
          decoration);
    }
    // Turns the failed ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
