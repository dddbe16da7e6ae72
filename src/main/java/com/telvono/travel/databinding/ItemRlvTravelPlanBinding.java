/*
 * Binds the views of the item_rlv_travel_plan layout to typed final fields, so list-item code can
 * reach them without repeating lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and passes them all to
 * the constructor. The root is expected to be a RelativeLayout, and both rootView and
 * contentLayout refer to it. When a required child is absent, bind reports that id's resource name
 * through BindingFailure and then returns null instead of a binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.MemberAvatarView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Each field is set once in the constructor and holds a view inside the tree that getRoot returns;
 * the instance keeps no other state.
 */
public final class ItemRlvTravelPlanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImageView;

  @NonNull
  public final ImageView avatarLabelImageView;

  @NonNull
  public final ImageView avatarSubLabelImageView;

  @NonNull
  public final ImageView avatarTagImageView;

  @NonNull
  public final MemberAvatarView avatarView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Bound to R.id.rl_title, a child RelativeLayout that is a different object from contentLayout,
   * which is the root.
   */
  @NonNull
  public final RelativeLayout contentRL;

  @NonNull
  public final NoPaddingTextView dateTextView;

  @NonNull
  public final NoPaddingTextView descriptionTextView;

  /**
   * Holds the view with id view_cover_overlay; in bind, dividerLeft, dividerRL, dividerRight and
   * dividerTop map in turn to view_new, view_notch_bottom, view_notch_top and view_theme.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRL;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final NoPaddingTextView locationTextView;

  @NonNull
  public final NoPaddingTextView nameTextView;

  @NonNull
  public final NoPaddingTextView timeTextView;

  @NonNull
  public final NoPaddingTextView tvPrice;

  /**
   * Parameters are positional and many share a type, so swapping two NoPaddingTextView or View
   * arguments still compiles; bind's call follows this parameter order, which puts tvPrice before
   * the dividers, unlike the field order.
   */
  public ItemRlvTravelPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView avatarImageView, @NonNull ImageView avatarLabelImageView,
      @NonNull ImageView avatarSubLabelImageView, @NonNull ImageView avatarTagImageView,
      @NonNull MemberAvatarView avatarView, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout contentRL, @NonNull NoPaddingTextView dateTextView,
      @NonNull NoPaddingTextView descriptionTextView, @NonNull NoPaddingTextView locationTextView,
      @NonNull NoPaddingTextView nameTextView, @NonNull NoPaddingTextView timeTextView,
      @NonNull NoPaddingTextView tvPrice, @NonNull View dividerBottom,
      @NonNull View dividerLeft, @NonNull View dividerRL, @NonNull View dividerRight,
      @NonNull View dividerTop) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarLabelImageView = avatarLabelImageView;
    this.avatarSubLabelImageView = avatarSubLabelImageView;
    this.avatarTagImageView = avatarTagImageView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.contentRL = contentRL;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRL = dividerRL;
    this.dividerRight = dividerRight;
    this.dividerTop = dividerTop;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere.
   */
  public static ItemRlvTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRlvTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent only shapes the root's layout
    // params and addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rlv_travel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvTravelPlanBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup runs in turn and the first null breaks out with id still holding that lookup's
    // resource id, so only the first missing view is reported; if iv_cover is found but iv_earth
    // is not, id equals R.id.iv_earth when the block exits.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.iv_earth;
      ImageView avatarLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLabelImageView == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView avatarSubLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubLabelImageView == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView avatarTagImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarTagImageView == null) {
        break missingId;
      }

      id = R.id.mav_member;
      MemberAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The root itself serves as contentLayout; this cast, like the one in the constructor call,
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout contentRL = ViewBindings.findChildViewById(rootView, id);
      if (contentRL == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      NoPaddingTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      NoPaddingTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      NoPaddingTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.tv_mileage_title;
      NoPaddingTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      NoPaddingTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_cover_overlay;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.view_new;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.view_notch_bottom;
      View dividerRL = ViewBindings.findChildViewById(rootView, id);
      if (dividerRL == null) {
        break missingId;
      }

      id = R.id.view_notch_top;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.view_theme;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; rootView and contentLayout are
      // passed as the same object.
      return new ItemRlvTravelPlanBinding((RelativeLayout) rootView, avatarImageView,
          avatarLabelImageView, avatarSubLabelImageView, avatarTagImageView, avatarView,
          contentLayout, contentRL, dateTextView, descriptionTextView, locationTextView,
          nameTextView, timeTextView, tvPrice, dividerBottom, dividerLeft, dividerRL,
          dividerRight, dividerTop);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, for example one ending in id/iv_earth.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Returned whenever report comes back normally, so callers of bind and of inflate must handle
    // a null binding.
    return null;
  }
}
