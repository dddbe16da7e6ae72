/*
 * Binds the item_quick_edit_day layout: a RelativeLayout root with a CheckBox, an ImageView and
 * two TextViews. inflate creates the views and passes the root to bind, which fetches the four
 * children in order. It either returns the binding or, on the first miss, reports that view's
 * resource name and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemQuickEditDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox isSelect;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Expects the views bind finds: cb_select as isSelect, iv_sort as jump, tv_card as title and
   * tv_day as value.
   */
  public ItemQuickEditDayBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox isSelect,
      @NonNull ImageView jump, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.jump = jump;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickEditDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and does not receive a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickEditDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attachToParent flag alone decides attachment.
    View root = inflater.inflate(R.layout.item_quick_edit_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickEditDayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      // The ids cb_select, iv_sort and tv_card are the same ones the card binding uses, so code
      // reading them must use the binding that matches the layout it inflated.
      id = R.id.cb_select;
      CheckBox isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      // title and value are both TextViews, so swapping the tv_card and tv_day lookups would
      // compile and still fill the wrong fields.
      id = R.id.tv_card;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemQuickEditDayBinding((RelativeLayout) rootView, isSelect, jump, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
