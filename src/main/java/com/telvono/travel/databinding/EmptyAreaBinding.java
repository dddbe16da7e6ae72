/*
 * Binds the empty_area layout, a LinearLayout root with one required image view. Only imageEmpty
 * is looked up by id; the main field is the root itself, so bind succeeds whenever that single
 * child exists.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class EmptyAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  public EmptyAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEmpty,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at inflation. Adding to it happens separately
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new EmptyAreaBinding((LinearLayout) rootView, imageEmpty, main);
    }
    // Only the image_empty lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
