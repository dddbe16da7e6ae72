/*
 * Binds the item_publish_create_topic layout: a RelativeLayout root holding an ImageView and a
 * TextView. The one-argument inflate delegates with no parent. The three-argument inflate inflates
 * detached, adds the root to the parent only on request, and then calls bind. bind resolves both
 * children by id and either returns a new binding or reports the first missing id and returns
 * null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPublishCreateTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ItemPublishCreateTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and no parent's layout params can be applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publish_create_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishCreateTopicBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The iv_checked view becomes image and the tv_name view becomes text. When both are absent,
      // the report names only iv_checked, because that lookup runs first.
      id = R.id.iv_checked;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPublishCreateTopicBinding((RelativeLayout) rootView, image, text);
    }
    // getResourceName turns the numeric id left from the failed lookup into its full resource name
    // for the report.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
