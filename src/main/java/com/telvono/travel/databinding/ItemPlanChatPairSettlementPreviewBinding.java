/*
 * Holds typed references to the eight named child views of the settlement preview row, rooted at a
 * LinearLayout. Callers get an instance from inflate, which inflates the preview layout and then
 * binds it, or from bind on an existing root; the constructor only stores what bind found. bind
 * looks up each child in a fixed order and stops at the first one that is absent, so the
 * constructor is reached only when all eight were found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatPairSettlementPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup result is cast to AppCompatTextView on assignment, so the view under the label id
   * must be one or ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView caption;

  /**
   * Found under the previewIcon id, not an id named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout footer;

  public ItemPlanChatPairSettlementPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView label, @NonNull TextView caption, @NonNull ImageView icon,
      @NonNull TextView value, @NonNull LinearLayout row, @NonNull ImageView image,
      @NonNull TextView description, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.label = label;
    this.caption = caption;
    this.icon = icon;
    this.value = value;
    this.row = row;
    this.image = image;
    this.description = description;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatPairSettlementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent there are no parent layout params for the root and nothing
    // to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatPairSettlementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent; a non-null parent still
    // provides layout params, and attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.item_plan_chat_pair_settlement_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatPairSettlementPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if caption and footer are both absent, the block
    // leaves at caption and footer is never checked.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Example: with label and caption present but previewIcon absent, id holds R.id.previewIcon
      // at the break, and that resource's name ends up in the failure message.
      id = R.id.previewIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPlanChatPairSettlementPreviewBinding((LinearLayout) rootView, label, caption,
          icon, value, row, image, description, footer);
    }
    // id is the last value assigned before the break, which is the first missing view in lookup
    // order; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
