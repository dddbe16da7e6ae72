/*
 * Binds the layout_road_book_generate_failed layout, a LinearLayout root with an image and two
 * text views. Both inflate paths end in bind, which checks iv_failed, tv_failed_title and
 * tv_regenerate in that order and builds the binding only if all three are present.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutRoadBookGenerateFailedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView image;

  /**
   * Bound to tv_failed_title, while title is bound to tv_regenerate.
   */
  public final TextView text;

  public final TextView title;

  public LayoutRoadBookGenerateFailedBinding(LinearLayout rootView,
      ImageView image, TextView text, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRoadBookGenerateFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRoadBookGenerateFailedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; the attach step below runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_road_book_generate_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRoadBookGenerateFailedBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_failed;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_failed_title;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_regenerate;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new LayoutRoadBookGenerateFailedBinding((LinearLayout) rootView, image, text, title);
    }
    // id holds the ID that failed, for example R.id.tv_regenerate if the first two were found, so
    // the report names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
