/*
 * Wraps one inflated item_rlv_traffic_preference layout, holding an EditText, six ImageViews, five
 * LinearLayouts, eight TextViews and a plain View, all under a RelativeLayout root. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the children one after
 * another in a fixed order and builds the binding only when all twenty-one are present. Field
 * names are positional and differ from the layout IDs, so the ID each field is bound from is noted
 * beside it.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvTrafficPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.et_end.
   */
  @NonNull
  public final EditText inputEdit;

  /**
   * Bound from R.id.view_line; it is the last lookup in bind and the last constructor argument,
   * although it is declared second here.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from R.id.iv_ride.
   */
  @NonNull
  public final ImageView iconFive;

  /**
   * Bound from R.id.iv_drive.
   */
  @NonNull
  public final ImageView iconFour;

  /**
   * Bound from R.id.iv_arrow.
   */
  @NonNull
  public final ImageView iconOne;

  /**
   * Bound from R.id.iv_walk.
   */
  @NonNull
  public final ImageView iconSix;

  /**
   * Bound from R.id.iv_close.
   */
  @NonNull
  public final ImageView iconThree;

  /**
   * Bound from R.id.iv_bus.
   */
  @NonNull
  public final ImageView iconTwo;

  /**
   * Bound from R.id.ll_walk.
   */
  @NonNull
  public final LinearLayout layoutFive;

  /**
   * Bound from R.id.ll_title.
   */
  @NonNull
  public final LinearLayout layoutFour;

  /**
   * Bound from R.id.ll_bus.
   */
  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Bound from R.id.ll_ride.
   */
  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Bound from R.id.ll_drive.
   */
  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Bound from R.id.tv_walk.
   */
  @NonNull
  public final TextView textEight;

  /**
   * Bound from R.id.tv_route_way.
   */
  @NonNull
  public final TextView textFive;

  /**
   * Bound from R.id.tv_ride.
   */
  @NonNull
  public final TextView textFour;

  /**
   * Bound from R.id.tv_bus.
   */
  @NonNull
  public final TextView textOne;

  /**
   * Bound from R.id.tv_title.
   */
  @NonNull
  public final TextView textSeven;

  /**
   * Bound from R.id.tv_start.
   */
  @NonNull
  public final TextView textSix;

  /**
   * Bound from R.id.tv_end_unit.
   */
  @NonNull
  public final TextView textThree;

  /**
   * Bound from R.id.tv_drive.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Parameters follow the lookup order in bind, not the field order, so several same-typed views
   * sit next to each other; swapping two ImageView or TextView arguments would still compile but
   * bind the wrong views.
   */
  public ItemRlvTrafficPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputEdit, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull ImageView iconSix, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutFour, @NonNull LinearLayout layoutFive,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight, @NonNull View divider) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvTrafficPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvTrafficPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToRoot stays false so the inflated
    // root itself is returned; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_rlv_traffic_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvTrafficPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the first missing
    // child; with et_end and iv_arrow present but iv_bus absent, the message names iv_bus and no
    // later ID is tried.
    missingId: {
      id = R.id.et_end;
      // findChildViewById searches the views below rootView.
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.iv_drive;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.iv_ride;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.ll_bus;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.ll_drive;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_ride;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.ll_walk;
      LinearLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.tv_bus;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_drive;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_end_unit;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_ride;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_route_way;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemRlvTrafficPreferenceBinding((RelativeLayout) rootView, inputEdit, iconOne,
          iconTwo, iconThree, iconFour, iconFive, iconSix, layoutOne, layoutTwo, layoutThree,
          layoutFour, layoutFive, textOne, textTwo, textThree, textFour, textFive, textSix,
          textSeven, textEight, divider);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message, which BindingFailure.report then receives; if that call returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
