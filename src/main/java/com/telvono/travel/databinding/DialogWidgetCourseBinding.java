/*
 * Wraps the view tree inflated from dialog_widget_course, a RelativeLayout root holding two text
 * views, an image, two linear layouts and a ViewPager2, so callers reach each child through a
 * typed final field instead of repeated lookups. Both inflate overloads funnel into bind. Bind
 * resolves every child by id once and builds the binding only when all are present; otherwise it
 * reports the first missing id through BindingFailure.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogWidgetCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bar;

  /**
   * Filled in bind from the view whose id is iv_mascot.
   */
  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout linarmain;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final TextView myCount;

  @NonNull
  public final ViewPager2 picture;

  public DialogWidgetCourseBinding(@NonNull RelativeLayout rootView, @NonNull TextView bar,
      @NonNull ImageView exit, @NonNull LinearLayout linarmain, @NonNull LinearLayout linear5,
      @NonNull TextView myCount, @NonNull ViewPager2 picture) {
    this.rootView = rootView;
    this.bar = bar;
    this.exit = exit;
    this.linarmain = linarmain;
    this.linear5 = linear5;
    this.myCount = myCount;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false even when attaching, so the parent only
   * supplies layout params. The explicit addView below does the attaching, which means a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogWidgetCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success the binding's root is rootView itself cast to RelativeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  public static DialogWidgetCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      TextView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.linarmain;
      LinearLayout linarmain = ViewBindings.findChildViewById(rootView, id);
      if (linarmain == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.myCount;
      TextView myCount = ViewBindings.findChildViewById(rootView, id);
      if (myCount == null) {
        break missingId;
      }

      id = R.id.picture;
      ViewPager2 picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new DialogWidgetCourseBinding((RelativeLayout) rootView, bar, exit, linarmain, linear5,
          myCount, picture);
    }
    // Reached only by a break, so id holds the lookup that failed: for example R.id.myCount when
    // bar through linear5 were all found. getResourceName turns that int into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Runs only if BindingFailure.fail returns normally.
    return null;
  }
}
