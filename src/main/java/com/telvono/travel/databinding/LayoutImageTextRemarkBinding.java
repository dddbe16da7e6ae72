/*
 * Binds the layout_image_text_remark layout, a LinearLayout root with a text input, an image
 * RecyclerView and a TextView. inflate builds the tree and calls bind. bind looks up three
 * children and reuses the root as the inner layout. A missing child is reported by its resource
 * name and bind then returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutImageTextRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView labelText;

  public LayoutImageTextRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkInput, @NonNull LinearLayout innerLayout,
      @NonNull RecyclerView imageList, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.innerLayout = innerLayout;
    this.imageList = imageList;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutImageTextRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutImageTextRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens separately below, and a true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_image_text_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutImageTextRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_image_text_content;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      // The root itself serves as the inner layout, so it is cast instead of searched for and
      // rootView and innerLayout end up as the same object. A root that is not a LinearLayout
      // throws a ClassCastException here.
      LinearLayout innerLayout = (LinearLayout) rootView;

      id = R.id.rv_image_text_images;
      // The declared RecyclerView type means the view with this id must be a RecyclerView or a
      // subclass, or the implicit generic cast throws.
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Built only after all three lookups succeed.
      return new LayoutImageTextRemarkBinding((LinearLayout) rootView, remarkInput, innerLayout,
          imageList, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Null is returned when any required child was missing.
    return null;
  }
}
