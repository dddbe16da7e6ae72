/*
 * Binds the twelve required child views of activity_plan_chat_location, including a map library
 * MapView, into final fields on a RelativeLayout root. inflate creates the layout and passes its
 * root to bind, which looks up each ID in a fixed order. bind builds the binding only if all are
 * present; otherwise the first missing ID is named in a message to BindingFailure.fail. The class
 * only stores references and makes no calls on the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ActivityPlanChatLocationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final DropShadowLayout bottomShadow;

  @NonNull
  public final TextView city;

  @NonNull
  public final View line;

  /**
   * Only a reference to the map view. Nothing here forwards lifecycle calls to it, so any
   * lifecycle handling the map needs comes from the binding's owner.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView planProgressValue;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView update;

  @NonNull
  public final RelativeLayout viewMapToolbar;

  /**
   * Two DropShadowLayout fields: this one holds the view with ID reset and viewPlanBookFroot1 the
   * one with ID sheet.
   */
  @NonNull
  public final DropShadowLayout viewPlanBookFroot;

  @NonNull
  public final DropShadowLayout viewPlanBookFroot1;

  @NonNull
  public final Space viewSpace;

  public ActivityPlanChatLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull DropShadowLayout bottomShadow,
      @NonNull TextView city, @NonNull View line, @NonNull MapView mapview,
      @NonNull TextView planProgressValue, @NonNull TextView text, @NonNull ImageView update,
      @NonNull RelativeLayout viewMapToolbar, @NonNull DropShadowLayout viewPlanBookFroot,
      @NonNull DropShadowLayout viewPlanBookFroot1, @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.address = address;
    this.bottomShadow = bottomShadow;
    this.city = city;
    this.line = line;
    this.mapview = mapview;
    this.planProgressValue = planProgressValue;
    this.text = text;
    this.update = update;
    this.viewMapToolbar = viewMapToolbar;
    this.viewPlanBookFroot = viewPlanBookFroot;
    this.viewPlanBookFroot1 = viewPlanBookFroot1;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanChatLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChatLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout's own root. A parent, when given, only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_chat_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChatLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is reported. The first null breaks out with id still set,
    // so if map and status_bar are both absent the message names map.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      // The view with ID back is looked up as a DropShadowLayout; a view of another class under
      // that ID throws ClassCastException at this assignment.
      DropShadowLayout bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.handle;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is found by ID like any other child; the MapView type of the local turns the
      // generic lookup into a cast to that class.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView planProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (planProgressValue == null) {
        break missingId;
      }

      id = R.id.navigate;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.place_info;
      RelativeLayout viewMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewMapToolbar == null) {
        break missingId;
      }

      id = R.id.reset;
      DropShadowLayout viewPlanBookFroot = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanBookFroot == null) {
        break missingId;
      }

      id = R.id.sheet;
      DropShadowLayout viewPlanBookFroot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanBookFroot1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // status_bar must be a Space, the platform widget that takes up room without drawing.
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so this order must match the
      // constructor's parameters. The cast requires a RelativeLayout root.
      return new ActivityPlanChatLocationBinding((RelativeLayout) rootView, address, bottomShadow,
          city, line, mapview, planProgressValue, text, update, viewMapToolbar, viewPlanBookFroot,
          viewPlanBookFroot1, viewSpace);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
