/*
 * Binds the item_location_mood_partner layout: a RelativeLayout root holding a FrameLayout, an
 * avatar image, a mood icon and a mood text. inflate builds the tree and calls bind. bind resolves
 * the four children by id in a fixed order and aborts at the first one missing. The binding keeps
 * only the views it received.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * A view binding class for the item_location_mood_partner layout XML file.
 */
public final class ItemLocationMoodPartnerBinding implements ViewBinding {

  @NonNull
   public final RelativeLayout root;

  @NonNull
   public final FrameLayout frameLayout;

  /**
   * Found by the id photo_image.
   */
  @NonNull
   public final ImageFilterView avatarImage;

  /**
   * Found by the id mood_badge.
   */
  @NonNull
   public final ImageView moodIcon;

  @NonNull
   public final TextView moodText;

   

  public ItemLocationMoodPartnerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageFilterView avatarImage,
      @NonNull ImageView moodIcon,
      @NonNull TextView moodText
      ) {
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.moodIcon = moodIcon;
    this.moodText = moodText;
  }

  @Override
   public RelativeLayout getRoot() {
    return root;
  }

   public static ItemLocationMoodPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   public static ItemLocationMoodPartnerBinding inflate(
      @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,
       boolean attachToParent
      ) {
    // Inflated unattached, so bind gets the layout's own root. Attaching afterwards needs parent
    // to be non-null.
    @NonNull View root = inflater.inflate(R.layout.item_location_mood_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  public static ItemLocationMoodPartnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Search order is frame_layout, photo_image, mood_badge, mood_text. For example, if mood_badge
    // is absent, id holds R.id.mood_badge at the break, and the two views already found are
    // discarded.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.photo_image;
      ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mood_badge;
      ImageView moodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.mood_text;
      TextView moodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moodText == null) {
        break missingId;
      }

      // Runs once all four are found. The RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new ItemLocationMoodPartnerBinding((RelativeLayout) rootView, frameLayout,
          avatarImage, moodIcon, moodText);
    }
    // Only reached through a break. If fail returns, null goes back to the caller.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

}
