/*
 * Binds the views of the layout_header_share_luggage_one layout to typed final fields. Callers
 * either use inflate, which builds the tree and passes its root to bind, or call bind on a root
 * they inflated themselves. bind looks up eight child views in a fixed order and builds the
 * binding only when every one is found. If one is missing, bind reports its resource name and
 * returns null, and getRoot hands back the RelativeLayout the tree was bound on.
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

public final class LayoutHeaderShareLuggageOneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NoPaddingTextView firstText;

  @NonNull
  public final NoPaddingTextView secondText;

  @NonNull
  public final TextView thirdText;

  public LayoutHeaderShareLuggageOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull LinearLayout containerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull NoPaddingTextView firstText,
      @NonNull NoPaddingTextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to take layout parameters from, and the
   * returned root is left detached.
   */
  public static LayoutHeaderShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so adding happens in one place below, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_header_share_luggage_one, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderShareLuggageOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if iv_tip_mouse and iv_tip_one are found but iv_tip_two is not, the report names
    // iv_tip_two and the later ids are never checked.
    missingId: {
      id = R.id.iv_tip_mouse;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_tip_one;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_tip_two;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the cast throws a ClassCastException if
      // the bound root is not a RelativeLayout.
      return new LayoutHeaderShareLuggageOneBinding((RelativeLayout) rootView, firstImage,
          secondImage, thirdImage, containerLayout, headerLayout, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Callers can receive null here, so a non-null result from bind is not guaranteed.
    return null;
  }
}
