/*
 * Binds the item_publish_location layout, whose root is a LinearLayout holding a CheckBox and a
 * TextView. inflate creates the views and always finishes in bind. bind checks each required child
 * in turn and builds the binding only when both are found; otherwise it reports the missing id and
 * returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPublishLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox location;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this constructor here: location is the cb_collect CheckBox and text is the
   * tv_collect_day TextView.
   */
  public ItemPublishLocationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox location, @NonNull TextView text) {
    this.rootView = rootView;
    this.location = location;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_location, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishLocationBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // A missing cb_collect stops the search at once, so tv_collect_day is never looked up in
      // that case.
      id = R.id.cb_collect;
      CheckBox location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tv_collect_day;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemPublishLocationBinding((LinearLayout) rootView, location, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
