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
 * Binding for a position message. bubbleLayout is the root itself, so rootView and bubbleLayout
 * are one object.
 */
public final class LayoutPlanChatPositionMessageBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final DropShadowLayout bubbleLayout;

  @NonNull
  public final TextView timeText;

  public LayoutPlanChatPositionMessageBinding(@NonNull DropShadowLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView latitudeText, @NonNull TextView longitudeText, @NonNull ImageView mapImage,
      @NonNull DropShadowLayout bubbleLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.latitudeText = latitudeText;
    this.longitudeText = longitudeText;
    this.mapImage = mapImage;
    this.bubbleLayout = bubbleLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatPositionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatPositionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five children are found by lookup and the first absent one ends the search. The root must be a
   * DropShadowLayout, or the casts throw ClassCastException.
   */
  public static LayoutPlanChatPositionMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296433;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296435;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296439;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = 2131296442;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = 2131296444;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      // This view is the root, which lies outside the search of findChildViewById, so it is cast
      // directly. The cast cannot fail here, because the earlier lookups do not check the root
      // type.
      DropShadowLayout bubbleLayout = (DropShadowLayout) rootView;

      id = 2131296449;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutPlanChatPositionMessageBinding((DropShadowLayout) rootView, contentLayout,
          titleText, latitudeText, longitudeText, mapImage, bubbleLayout, timeText);
    }
    // id holds the last lookup tried. If report returns, the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
