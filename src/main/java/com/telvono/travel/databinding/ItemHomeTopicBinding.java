/*
 * Binds the item_home_topic layout: a LinearLayout root with one image child, exposed as
 * topicImage. inflate creates the tree and hands it to bind, which does a single id lookup. bind
 * either builds the binding or reports the missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_home_topic layout XML file.
 */
public final class ItemHomeTopicBinding implements ViewBinding {

  @NonNull
   public final LinearLayout root;

  /**
   * Found by the id image_filter, despite the field name.
   */
  @NonNull
   public final ImageFilterView topicImage;

   

  public ItemHomeTopicBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageFilterView topicImage
      ) {
    this.root = rootView;
    this.topicImage = topicImage;
  }

  @Override
   public LinearLayout getRoot() {
    return root;
  }

   public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemHomeTopicBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Inflated without attaching, so params come from parent while the view stays detached.
    // Attaching afterwards needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id, reported when that view is missing.
    int id;
    // The labeled block keeps the shape used by the multi-view bindings. With one lookup, a break
    // always means image_filter was not found.
    missingId: {
      id = R.id.image_filter;
      ImageFilterView topicImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ItemHomeTopicBinding((LinearLayout) rootView, topicImage);
    }
    // If fail returns, bind returns null.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
