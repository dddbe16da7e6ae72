/*
 * Binds the item_widget_mine layout to typed fields under a RelativeLayout root. The fields are an
 * avatar, a badge, an info RelativeLayout, a NoPaddingTextView name and two TextViews. inflate
 * builds the tree from the layout resource and hands its root to bind. bind finds six children by
 * id in a fixed order and returns a holder only when every one is present. If any is missing, it
 * reports the first absent id by resource name.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemWidgetMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final NoPaddingTextView nameText;

  /**
   * countText is bound to the view with id secondary_text, as the lookup in bind shows.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  public ItemWidgetMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView badge, @NonNull RelativeLayout infoLayout,
      @NonNull NoPaddingTextView nameText, @NonNull TextView countText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches the root when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and the first null exits the block. For example, if badge
    // and status_text are both absent, id holds R.id.badge and the message names badge only.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // nameText is assigned as a NoPaddingTextView, so the view under name_text must be of that
      // class or the assignment throws ClassCastException.
      id = R.id.name_text;
      NoPaddingTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all six children are found; the root must be a RelativeLayout for this
      // cast.
      return new ItemWidgetMineBinding((RelativeLayout) rootView, avatar, badge, infoLayout,
          nameText, countText, statusText);
    }
    // The id of the failed lookup is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
