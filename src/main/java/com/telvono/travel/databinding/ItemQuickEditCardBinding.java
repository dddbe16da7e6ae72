/*
 * Gives typed access to the nine child views of the item_quick_edit_card layout, under a
 * RelativeLayout root, among them a DropShadowLayout from the app's own view package. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id in a fixed order and
 * stops at the first miss. The constructor takes its views in the same order as those lookups, not
 * the order in which the fields are declared.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class ItemQuickEditCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final DropShadowLayout dropLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox isSelect;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView syncClock;

  /**
   * Despite its name, this field holds an ImageView, the one bound from iv_transport_arrow.
   */
  @NonNull
  public final ImageView text;

  @NonNull
  public final TextView type;

  /**
   * The argument order matches bind's lookups (cb_select, iv_icon, iv_sort, iv_transport,
   * iv_transport_arrow, ll_transport, shadow_card, tv_card, tv_transport), not the field order.
   * Several arguments share a type, so a swap in either place would compile and still bind the
   * wrong views.
   */
  public ItemQuickEditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox isSelect, @NonNull ImageView image, @NonNull ImageView jump,
      @NonNull ImageView syncClock, @NonNull ImageView text, @NonNull LinearLayout cardLayout,
      @NonNull DropShadowLayout dropLayout, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.dropLayout = dropLayout;
    this.image = image;
    this.isSelect = isSelect;
    this.jump = jump;
    this.name = name;
    this.syncClock = syncClock;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_quick_edit_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEditCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // Nine lookups follow. If several views are absent, only the earliest one in this order is
      // reported. For example, with both iv_sort and tv_card missing, the report names iv_sort.
      id = R.id.cb_select;
      CheckBox isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      // The iv_transport image is kept as syncClock.
      id = R.id.iv_transport;
      ImageView syncClock = ViewBindings.findChildViewById(rootView, id);
      if (syncClock == null) {
        break missingId;
      }

      id = R.id.iv_transport_arrow;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.ll_transport;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.shadow_card;
      // The generic lookup returns the view cast to DropShadowLayout, so a view of another class
      // under shadow_card fails with ClassCastException rather than a report.
      DropShadowLayout dropLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_transport;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemQuickEditCardBinding((RelativeLayout) rootView, isSelect, image, jump,
          syncClock, text, cardLayout, dropLayout, name, type);
    }
    // id still holds the id of the lookup that broke out of the block, which is what gets named
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
