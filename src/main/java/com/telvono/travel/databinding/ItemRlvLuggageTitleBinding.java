/*
 * Binds R.layout.item_rlv_luggage_title to an image, two text views and the RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind resolves iv_arrow, tv_count and tv_title by
 * id and either returns the holder or reports the first id that was missing. The layout field is
 * filled with the root itself, so layout and rootView refer to one object.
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

public final class ItemRlvLuggageTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layout;

  /**
   * textView1 is tv_count and textView2 is tv_title. Both are plain TextViews, so mixing them up
   * is not caught at compile time.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ItemRlvLuggageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layout, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvLuggageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvLuggageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so parent must be non-null only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rlv_luggage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvLuggageTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layout needs no lookup and cannot fail; id still holds R.id.iv_arrow until the next
      // assignment.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemRlvLuggageTitleBinding((RelativeLayout) rootView, imageView, layout, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
