/*
 * Creates the item_rlv_publish row and gives typed access to its root RelativeLayout and six
 * children: an ImageFilterView, an ImageView, two TextViews and two NoPaddingTextViews. The
 * inflate overloads pass the tree to bind, which searches iv_cover, iv_more, tv_name, tv_status,
 * tv_time and tv_topic_name in that order. Each id is stored before its search, so the first
 * missing view stops binding, and its resource name goes to BindingFailure.raise.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvPublishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NoPaddingTextView textView;

  @NonNull
  public final NoPaddingTextView subtitleView;

  @NonNull
  public final TextView tagView;

  public ItemRlvPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull NoPaddingTextView textView,
      @NonNull NoPaddingTextView subtitleView, @NonNull TextView tagView) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.textView = textView;
    this.subtitleView = subtitleView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters; attaching is left to the branch below,
    // which calls addView on the parent.
    View root = inflater.inflate(R.layout.item_rlv_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvPublishBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      // Searches stop at the first miss. For example, when tv_name and tv_time are both absent, id
      // is R.id.tv_name at the break, and tv_status, tv_time and tv_topic_name are never searched.
      id = R.id.iv_cover;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // tv_status and tv_time must be NoPaddingTextView in the layout; a plain TextView under
      // either id throws ClassCastException when the generic lookup result is assigned here.
      NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new ItemRlvPublishBinding((RelativeLayout) rootView, imageFilterView, imageView,
          titleView, textView, subtitleView, tagView);
    }
    // id always holds the id of the lookup that returned null, since no path reaches here without
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
