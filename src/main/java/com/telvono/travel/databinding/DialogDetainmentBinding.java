/*
 * Binds the dialog_detainment layout, a RelativeLayout root holding one ImageView and three
 * TextViews, to typed final fields. Both inflate overloads produce the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found. Otherwise it reports the first missing id.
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

import unnamed.BindingFailure;

public final class DialogDetainmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txRestar;

  @NonNull
  public final TextView txStay;

  @NonNull
  public final TextView txTitle;

  public DialogDetainmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView txRestar, @NonNull TextView txStay, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.txRestar = txRestar;
    this.txStay = txStay;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; it is added manually below. Passing parent still
    // supplies layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_detainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDetainmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the missing view. The order icon,
    // txRestar, txStay, txTitle decides which one is reported when several are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txRestar;
      TextView txRestar = ViewBindings.findChildViewById(rootView, id);
      if (txRestar == null) {
        break missingId;
      }

      id = R.id.txStay;
      TextView txStay = ViewBindings.findChildViewById(rootView, id);
      if (txStay == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogDetainmentBinding((RelativeLayout) rootView, icon, txRestar, txStay,
          txTitle);
    }
    // Converts the failing id to its resource name for the report. Null reaches the caller only if
    // report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
