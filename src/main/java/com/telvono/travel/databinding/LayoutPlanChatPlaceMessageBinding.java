package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

/**
 * Binding for a place message. rootView and bubbleLayout refer to the same DropShadowLayout.
 */
public final class LayoutPlanChatPlaceMessageBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView placeIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final DropShadowLayout bubbleLayout;

  @NonNull
  public final TextView timeText;

  public LayoutPlanChatPlaceMessageBinding(@NonNull DropShadowLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView addressText, @NonNull ImageView placeIcon,
      @NonNull TextView distanceText, @NonNull DropShadowLayout bubbleLayout,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.addressText = addressText;
    this.placeIcon = placeIcon;
    this.distanceText = distanceText;
    this.bubbleLayout = bubbleLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPlaceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPlaceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493497, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six children are looked up in order and the first absent one ends the search. The root must be
   * a DropShadowLayout.
   */
  public static LayoutPlanChatPlaceMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296433;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296434;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296435;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131296439;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131296440;
      ImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = 2131296442;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the bubble, which is the root itself,
      // is taken by cast rather than lookup. id is not changed here, so it can never name the
      // bubble in a failure.
      DropShadowLayout bubbleLayout = (DropShadowLayout) rootView;

      // timeText is still required after the bubble, so a failure here reports this id and not an
      // earlier one.
      id = 2131296449;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutPlanChatPlaceMessageBinding((DropShadowLayout) rootView, contentLayout,
          titleText, subtitleText, addressText, placeIcon, distanceText, bubbleLayout, timeText);
    }
    // If report returns, the caller gets null instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
