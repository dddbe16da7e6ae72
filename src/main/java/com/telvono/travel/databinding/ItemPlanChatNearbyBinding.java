/*
 * Inflates item_plan_chat_nearby, or binds an existing view tree rooted at a RelativeLayout, and
 * holds four child views found by id. Both inflate overloads end in bind, which looks up the
 * children in order and builds the binding only if all of them are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemPlanChatNearbyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * TextView with id address.
   */
  @NonNull
  public final TextView distanceText;

  /**
   * ImageView with id check.
   */
  @NonNull
  public final ImageView icon;

  /**
   * LinearLayout with id info; titleText holds the TextView with id title.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  public ItemPlanChatNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanceText, @NonNull ImageView icon, @NonNull LinearLayout infoLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   * Inflation always passes false, so parent only lends layout params.
   */
  public static ItemPlanChatNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_chat_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run address, check, info, title. If check is missing, id holds R.id.check at the
   * break, so the message names check and info and title are never searched.
   */
  public static ItemPlanChatNearbyBinding bind(@NonNull View rootView) {
    // Lookups run in order; the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.address;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast straight to RelativeLayout, so a root of another type throws
      // ClassCastException instead of reaching the failure path.
      return new ItemPlanChatNearbyBinding((RelativeLayout) rootView, distanceText, icon,
          infoLayout, titleText);
    }
    // getResourceName turns the int id into its "package:type/entry" name; null is returned only
    // if BindingFailure.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
