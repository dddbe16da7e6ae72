/*
 * Binds the dialog_luggage_share layout: a RelativeLayout root plus two ImageViews, a LinearLayout
 * and two RelativeLayouts. inflate loads the layout and passes its root to bind. bind finds the
 * five children by id in a fixed order and builds the instance only if none is missing; otherwise
 * it reports the first absent id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogLuggageShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * ivLuggageShareShare holds iv_mine and ivLuggageShareVisible holds iv_share.
   */
  @NonNull
  public final ImageView ivLuggageShareShare;

  @NonNull
  public final ImageView ivLuggageShareVisible;

  @NonNull
  public final LinearLayout llLuggageShareOption;

  /**
   * rlLuggageShareOnlySharing holds rl_self and rlTravelTabPrivate holds rl_share;
   * llLuggageShareOption above holds ll_main.
   */
  @NonNull
  public final RelativeLayout rlLuggageShareOnlySharing;

  @NonNull
  public final RelativeLayout rlTravelTabPrivate;

  public DialogLuggageShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLuggageShareShare, @NonNull ImageView ivLuggageShareVisible,
      @NonNull LinearLayout llLuggageShareOption,
      @NonNull RelativeLayout rlLuggageShareOnlySharing,
      @NonNull RelativeLayout rlTravelTabPrivate) {
    this.rootView = rootView;
    this.ivLuggageShareShare = ivLuggageShareShare;
    this.ivLuggageShareVisible = ivLuggageShareVisible;
    this.llLuggageShareOption = llLuggageShareOption;
    this.rlLuggageShareOnlySharing = rlLuggageShareOnlySharing;
    this.rlTravelTabPrivate = rlTravelTabPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuggageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static DialogLuggageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luggage_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break out of the block leaves the id of the first missing
   * view. Example: if iv_share is absent, ll_main, rl_self and rl_share are never searched.
   */
  @NonNull
  public static DialogLuggageShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mine;
      ImageView ivLuggageShareShare = ViewBindings.findChildViewById(rootView, id);
      if (ivLuggageShareShare == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivLuggageShareVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivLuggageShareVisible == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llLuggageShareOption = ViewBindings.findChildViewById(rootView, id);
      if (llLuggageShareOption == null) {
        break missingId;
      }

      id = R.id.rl_self;
      RelativeLayout rlLuggageShareOnlySharing = ViewBindings.findChildViewById(rootView, id);
      if (rlLuggageShareOnlySharing == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlTravelTabPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rlTravelTabPrivate == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups have succeeded.
      return new DialogLuggageShareBinding((RelativeLayout) rootView, ivLuggageShareShare,
          ivLuggageShareVisible, llLuggageShareOption, rlLuggageShareOnlySharing,
          rlTravelTabPrivate);
    }
    // Only reached through a break; the recorded id's resource name forms the message for
    // BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
