/*
 * Binds the item_location_nearby_camera layout: a LinearLayout root that doubles as contentLayout
 * and holds a camera text. inflate builds the tree and passes it to bind. bind casts the root,
 * looks up the one child by id, and builds the binding, or reports the missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_location_nearby_camera layout XML file.
 */
public final class ItemLocationNearbyCameraBinding implements ViewBinding {

  @NonNull
   public final LinearLayout root;

  /**
   * Same instance as root, since bind passes the root view for both.
   */
  @NonNull
   public final LinearLayout contentLayout;

  @NonNull
   public final NoPaddingTextView cameraText;

   

  public ItemLocationNearbyCameraBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull NoPaddingTextView cameraText
      ) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.cameraText = cameraText;
  }

  @Override
   public LinearLayout getRoot() {
    return root;
  }

   public static ItemLocationNearbyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemLocationNearbyCameraBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // attachToRoot false keeps the returned view as the layout root. A later addView needs a
    // non-null parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_location_nearby_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  /**
   * The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
   * camera_text is searched.
   */
  public static ItemLocationNearbyCameraBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id = R.id.camera_text;
    NoPaddingTextView cameraText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, id);
    // A missing camera_text is reported by its resource name. If fail returns, bind returns null.
    if (cameraText == null) {
      BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }

    // Receives the root view twice: once as root and once as contentLayout.
    return new ItemLocationNearbyCameraBinding((LinearLayout) rootView, contentLayout,
        cameraText);
  }

}
