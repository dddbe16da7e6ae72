/*
 * Binds the views of the activity_location_detail_map layout, including a map view, a card view
 * and several padding-free text views, to typed fields. inflate creates the layout and passes its
 * root to bind, which looks up thirteen children by id in a fixed order. If all are found, it
 * builds the binding with the root stored twice, as rootView and as rl. The first lookup that
 * comes back null stops the sequence, and that id is reported by its resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityLocationDetailMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardImageTextView cardText;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageFilterView ivMapImage;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MapView scanMapView;

  @NonNull
  public final RelativeLayout scanSimpleScrollView;

  @NonNull
  public final RelativeLayout scanTitleLayout;

  @NonNull
  public final RelativeLayout scanToolLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final NoPaddingTextView tvCountInfo;

  @NonNull
  public final NoPaddingTextView tvHint;

  @NonNull
  public final NoPaddingTextView tvLocationText;

  /**
   * Stores the views exactly as given and makes no lookups or checks, so a caller that bypasses
   * bind must supply every view itself.
   */
  public ActivityLocationDetailMapBinding(@NonNull RelativeLayout rootView,
      @NonNull CardImageTextView cardText, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivLocation, @NonNull ImageFilterView ivMapImage,
      @NonNull RelativeLayout rl, @NonNull MapView scanMapView,
      @NonNull RelativeLayout scanSimpleScrollView, @NonNull RelativeLayout scanTitleLayout,
      @NonNull RelativeLayout scanToolLayout, @NonNull Space space, @NonNull TextView tvCity,
      @NonNull NoPaddingTextView tvCountInfo, @NonNull NoPaddingTextView tvHint,
      @NonNull NoPaddingTextView tvLocationText) {
    this.rootView = rootView;
    this.cardText = cardText;
    this.ivAddPhoto = ivAddPhoto;
    this.ivLocation = ivLocation;
    this.ivMapImage = ivMapImage;
    this.rl = rl;
    this.scanMapView = scanMapView;
    this.scanSimpleScrollView = scanSimpleScrollView;
    this.scanTitleLayout = scanTitleLayout;
    this.scanToolLayout = scanToolLayout;
    this.space = space;
    this.tvCity = tvCity;
    this.tvCountInfo = tvCountInfo;
    this.tvHint = tvHint;
    this.tvLocationText = tvLocationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attaching, when
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.activity_location_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDetailMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing, only the earliest one
      // in this sequence is reported.
      id = R.id.card_image_text;
      CardImageTextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // The field names follow no pattern from the ids: ivAddPhoto comes from iv_arrow, and
      // ivLocation comes from iv_back.
      id = R.id.iv_arrow;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageFilterView ivMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMapImage == null) {
        break missingId;
      }

      // No lookup happens here: rl is the root cast to RelativeLayout, which throws
      // ClassCastException before any later id is checked if the root is another type.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.map_view;
      MapView scanMapView = ViewBindings.findChildViewById(rootView, id);
      if (scanMapView == null) {
        break missingId;
      }

      // The three RelativeLayouts come from rl_card, rl_card_money and rl_place, and they are
      // stored as scanSimpleScrollView, scanTitleLayout and scanToolLayout.
      id = R.id.rl_card;
      RelativeLayout scanSimpleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scanSimpleScrollView == null) {
        break missingId;
      }

      id = R.id.rl_card_money;
      RelativeLayout scanTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_place;
      RelativeLayout scanToolLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanToolLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // tvCity is a plain TextView from tv_money; the next three fields come from tv_name,
      // tv_subhead_one and tv_subhead_two.
      id = R.id.tv_money;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a
      // NoPaddingTextView fails with ClassCastException at this assignment instead of producing a
      // missing-id message.
      id = R.id.tv_name;
      NoPaddingTextView tvCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_subhead_one;
      NoPaddingTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_subhead_two;
      NoPaddingTextView tvLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationText == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed.
      return new ActivityLocationDetailMapBinding((RelativeLayout) rootView, cardText, ivAddPhoto,
          ivLocation, ivMapImage, rl, scanMapView, scanSimpleScrollView, scanTitleLayout,
          scanToolLayout, space, tvCity, tvCountInfo, tvHint, tvLocationText);
    }
    // id holds the last value assigned before the break; for example, a missing space view gives a
    // message ending in its full resource name, in the form package:id/space.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
