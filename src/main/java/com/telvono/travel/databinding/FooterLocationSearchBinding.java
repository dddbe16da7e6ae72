/*
 * Binds footer_location_search: a LinearLayout root with two text views, used and userecode, which
 * bind finds by id in that order. Both inflate overloads route through bind, so a binding exists
 * only when both children were found; otherwise the first absent id is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FooterLocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id tv_feedback.
   */
  @NonNull
  public final TextView used;

  @NonNull
  public final TextView userecode;

  public FooterLocationSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView used,
      @NonNull TextView userecode) {
    this.rootView = rootView;
    this.used = used;
    this.userecode = userecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, letting parent shape the layout params only. The addView
   * below attaches the root when asked, and fails with a null parent.
   */
  @NonNull
  public static FooterLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLocationSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_feedback;
      TextView used = ViewBindings.findChildViewById(rootView, id);
      if (used == null) {
        break missingId;
      }

      // Reached only after used was found, so a failure from here names userecode.
      id = R.id.userecode;
      TextView userecode = ViewBindings.findChildViewById(rootView, id);
      if (userecode == null) {
        break missingId;
      }

      return new FooterLocationSearchBinding((LinearLayout) rootView, used, userecode);
    }
    // When userecode is missing, id still holds R.id.userecode after the break, and
    // getResourceName expands it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
