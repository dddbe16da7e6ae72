/*
 * Gives typed field access to the views of the activity_city_box layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child id in a fixed
 * order, and only when every lookup succeeds does it pass the views to the constructor. The first
 * id that cannot be found ends the lookups, and its resource name is passed to
 * BindingFailure.fail. Every field is final and set once in the constructor, so an instance stays
 * tied to the tree it was bound from.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityCityBoxBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The lookup in bind is generic, so the result is cast to the declared type when it is assigned.
   * The view under tv_city_name must therefore be a NoPaddingTextView, and the same holds for
   * tv_hint and tv_scope further down.
   */
  @NonNull
  public final NoPaddingTextView noPaddingTextView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final NoPaddingTextView noPaddingTextView2;

  @NonNull
  public final NoPaddingTextView noPaddingTextView3;

  @NonNull
  public final View plainView;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one was actually
   * found under the root.
   */
  public ActivityCityBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull NoPaddingTextView noPaddingTextView1, @NonNull TextView textView4,
      @NonNull NoPaddingTextView noPaddingTextView2, @NonNull NoPaddingTextView noPaddingTextView3,
      @NonNull View plainView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.noPaddingTextView1 = noPaddingTextView1;
    this.textView4 = textView4;
    this.noPaddingTextView2 = noPaddingTextView2;
    this.noPaddingTextView3 = noPaddingTextView3;
    this.plainView = plainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the new root gets no layout parameters from a parent
   * and is added to nothing.
   */
  public static ActivityCityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so it can generate the root's layout parameters, but
    // attach is always false and any addView happens just below instead. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_city_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each miss leaves the labelled block with id still holding the id that failed. Example: if
   * iv_back and iv_button are found but iv_console is not, id equals R.id.iv_console at the break,
   * and the thirteen lookups after it never run.
   */
  public static ActivityCityBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_console;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_rocker;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_ticket;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_city_desc;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      NoPaddingTextView noPaddingTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      NoPaddingTextView noPaddingTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      NoPaddingTextView noPaddingTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingTextView3 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView must be a RelativeLayout here or
      // the cast fails.
      return new ActivityCityBoxBinding((RelativeLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, imageView5, imageView6, linearLayout, relativeLayout, textView1,
          textView2, textView3, noPaddingTextView1, textView4, noPaddingTextView2, noPaddingTextView3,
          plainView);
    }
    // Reached only through a break. getResourceName turns the integer id into its resource name so
    // the message names the view, and null is returned after BindingFailure.fail receives that
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
