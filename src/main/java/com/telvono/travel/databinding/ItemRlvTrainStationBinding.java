/*
 * Wraps one inflated item_rlv_train_station layout: a RelativeLayout root holding a nested
 * RelativeLayout, an ImageView and three TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds the five children by ID in turn and builds the binding only
 * when all of them are found. A missing child stops the search, and its resource name is reported.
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

public final class ItemRlvTrainStationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument, so the layout root has to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.rl_station, a child found by ID rather than the root itself.
   */
  @NonNull
  public final RelativeLayout stationContainer;

  /**
   * Bound from R.id.iv_right.
   */
  @NonNull
  public final ImageView stationIcon;

  /**
   * Bound from R.id.tv_left.
   */
  @NonNull
  public final TextView stationLineText;

  /**
   * Bound from R.id.tv_name.
   */
  @NonNull
  public final TextView stationNameText;

  /**
   * Bound from R.id.tv_time.
   */
  @NonNull
  public final TextView stationTimeText;

  /**
   * stationIcon precedes stationContainer here, matching the lookup order in bind rather than the
   * field order.
   */
  public ItemRlvTrainStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stationIcon, @NonNull RelativeLayout stationContainer,
      @NonNull TextView stationLineText, @NonNull TextView stationNameText,
      @NonNull TextView stationTimeText) {
    this.rootView = rootView;
    this.stationContainer = stationContainer;
    this.stationIcon = stationIcon;
    this.stationLineText = stationLineText;
    this.stationNameText = stationNameText;
    this.stationTimeText = stationTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvTrainStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvTrainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot false
    // returns the inflated root, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_rlv_train_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvTrainStationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was missing;
    // if tv_name is absent, iv_right, rl_station and tv_left have already been found and tv_time
    // is never searched.
    missingId: {
      id = R.id.iv_right;
      ImageView stationIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationIcon == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout stationContainer = ViewBindings.findChildViewById(rootView, id);
      if (stationContainer == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView stationLineText = ViewBindings.findChildViewById(rootView, id);
      if (stationLineText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView stationNameText = ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView stationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (stationTimeText == null) {
        break missingId;
      }

      return new ItemRlvTrainStationBinding((RelativeLayout) rootView, stationIcon,
          stationContainer, stationLineText, stationNameText, stationTimeText);
    }
    // Builds a readable name from the failing ID for the message passed to BindingFailure.report;
    // if that call returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
