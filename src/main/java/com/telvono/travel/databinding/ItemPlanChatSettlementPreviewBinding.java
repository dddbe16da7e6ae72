/*
 * Wraps one settlement preview row, giving typed access to an amount text and to a sender group
 * and a recipient group, each with an avatar, a name and a container. inflate builds
 * item_plan_chat_settlement_preview and passes the root to bind. bind looks up seven children in a
 * fixed order and stops at the first one that is missing, naming its id through
 * BindingFailure.fail. Only when all seven are found is the binding constructed.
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

public final class ItemPlanChatSettlementPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the child with id amount, typed as AppCompatTextView, so the view in the layout must
   * be of that type.
   */
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Bound to the child with id from_avatar.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to the child with id from_name.
   */
  @NonNull
  public final TextView participantText;

  /**
   * Bound to the child with id from_user.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Bound to the child with id to_avatar.
   */
  @NonNull
  public final ImageView statusImage;

  /**
   * Bound to the child with id to_name.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Bound to the child with id to_user.
   */
  @NonNull
  public final LinearLayout directionLayout;

  public ItemPlanChatSettlementPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountText, @NonNull ImageView iconImage,
      @NonNull TextView participantText, @NonNull LinearLayout rightLayout,
      @NonNull ImageView statusImage, @NonNull TextView statusText,
      @NonNull LinearLayout directionLayout) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.participantText = participantText;
    this.rightLayout = rightLayout;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.directionLayout = directionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatSettlementPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatSettlementPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this row and not the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_plan_chat_settlement_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatSettlementPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if both amount and to_name are absent, the block exits at
      // amount and only that id is reported.
      id = R.id.amount;
      AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.from_avatar;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.from_name;
      TextView participantText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (participantText == null) {
        break missingId;
      }

      id = R.id.from_user;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.to_avatar;
      ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.to_user;
      LinearLayout directionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemPlanChatSettlementPreviewBinding((LinearLayout) rootView, amountText, iconImage,
          participantText, rightLayout, statusImage, statusText, directionLayout);
    }
    // The resource name has the form package:type/entry, for example ending in id/to_user when
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Only reached if BindingFailure.fail returns; the caller then gets null.
    return null;
  }
}
