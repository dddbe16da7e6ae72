/*
 * Binds the create-travel header layout: a RelativeLayout root holding two cover images, two
 * TextViews, a NoPaddingTextView title and a plain View. Every entry point goes through bind,
 * which resolves six ids in alphabetical order and stops at the first one it cannot find. That
 * id's resource name then goes into the failure message. The fields map to ids as follows:
 * imageFilterView to iv_cover, imageView to iv_cover_empty, textView1 to tv_change_cover,
 * textView2 to tv_hint, noPaddingTextView to tv_travel_title, and divider to
 * view_cover_foreground.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutHeaderPublishCreateTravelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared third but filled by the last lookup, view_cover_foreground, so it comes last in the
   * constructor's parameter list.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  /**
   * Parameter order matches the lookups in bind, not the field declarations. textView1 and
   * textView2 share a type, so swapping them still compiles but puts each label in the wrong
   * field.
   */
  public LayoutHeaderPublishCreateTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imageFilterView, @NonNull ImageView imageView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull NoPaddingTextView noPaddingTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.imageFilterView = imageFilterView;
    this.imageView = imageView;
    this.divider = divider;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.noPaddingTextView = noPaddingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPublishCreateTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPublishCreateTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from the parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.layout_header_publish_create_travel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPublishCreateTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // A view with id iv_cover that is not an ImageFilterView throws ClassCastException on this
      // assignment instead of reaching the failure path.
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.iv_cover_empty;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_travel_title;
      NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView == null) {
        break missingId;
      }

      id = R.id.view_cover_foreground;
      // Typed only as View, so this lookup fails only when view_cover_foreground is absent, never
      // because of a class mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the root cast still requires a
      // RelativeLayout at the top of the layout.
      return new LayoutHeaderPublishCreateTravelBinding((RelativeLayout) rootView, imageFilterView,
          imageView, textView1, textView2, noPaddingTextView, divider);
    }
    // For example, if tv_hint is the first id not found, the message ends in :id/tv_hint, even if
    // later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
