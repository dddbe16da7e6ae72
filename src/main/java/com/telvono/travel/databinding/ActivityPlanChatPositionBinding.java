/*
 * Gives typed access to the ten views of the activity_plan_chat_position layout: a
 * CoordinatorLayout root plus nine required children. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds. At the first missing child, bind reports that id's resource
 * name through BindingFailure.report and returns null, so any caller of inflate or bind must be
 * ready for null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ActivityPlanChatPositionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final DropShadowLayout shadowLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in bind's lookup order rather than field order; each is stored unchanged in the
   * field of the same name.
   */
  public ActivityPlanChatPositionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull MapView mapView, @NonNull ImageView locateButton,
      @NonNull DropShadowLayout shadowLayout, @NonNull RecyclerView chatList,
      @NonNull TextView titleText, @NonNull FrameLayout bottomContainer,
      @NonNull TextView statusText, @NonNull Space spacer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.chatList = chatList;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.shadowLayout = shadowLayout;
    this.statusText = statusText;
    this.spacer = spacer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the view is inflated
   * without a container and attached nowhere.
   */
  public static ActivityPlanChatPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlanChatPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params for the root, and the
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_plan_chat_position, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before binding, so when bind returns null the root is still left inside
    // parent.
    return bind(root);
  }

  public static ActivityPlanChatPositionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the report below.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id; success
    // returns from inside it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.locate_button;
      ImageView locateButton = ViewBindings.findChildViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      DropShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException here.
      return new ActivityPlanChatPositionBinding((CoordinatorLayout) rootView, backButton, mapView,
          locateButton, shadowLayout, chatList, titleText, bottomContainer, statusText, spacer);
    }
    // getResourceName yields the package:type/entry form, so a missing back_button gives a name
    // ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
