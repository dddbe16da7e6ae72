/*
 * Wraps the dialog_coupon layout in an object that holds its LinearLayout root and five required
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by
 * ID, and the public constructor only stores the references it is given. A binding is returned
 * only when every child is found. Otherwise bind reports the first missing ID through
 * BindingFailure.fail and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Child with ID iv_close. In bind's lookup order, the other children are ll_coupon_down,
   * rl_main, tv_coupon and tv_coupon_time.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NoPaddingTextView noPaddingTextView;

  @NonNull
  public final CountDownTextView countDownTextView;

  public DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull NoPaddingTextView noPaddingTextView, @NonNull CountDownTextView countDownTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.noPaddingTextView = noPaddingTextView;
    this.countDownTextView = countDownTextView;
  }

  @Nullable
  public static DialogCouponBinding bind(@NonNull View rootView) {
    String str;
    // i always holds the ID being looked up, so the code after the nested ifs can name the view
    // that came back null. If rl_main is absent, i has moved from iv_close through ll_coupon_down
    // to rl_main, and the message names rl_main.
    int i = R.id.iv_close;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_close);
    if (imageView != null) {
      i = R.id.ll_coupon_down;
      LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_coupon_down);
      if (linearLayout1 != null) {
        i = R.id.rl_main;
        RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_main);
        if (relativeLayout != null) {
          i = R.id.tv_coupon;
          NoPaddingTextView noPaddingTextView = (NoPaddingTextView)ViewBindings.findChildViewById(rootView, R.id.tv_coupon);
          if (noPaddingTextView != null) {
            i = R.id.tv_coupon_time;
            CountDownTextView countDownTextView = (CountDownTextView)ViewBindings.findChildViewById(rootView, R.id.tv_coupon_time);
            if (countDownTextView != null) {
              // The root is cast rather than looked up. A root that is not a LinearLayout throws
              // ClassCastException here, and only after all five children were found.
              return new DialogCouponBinding((LinearLayout)rootView, imageView, linearLayout1, relativeLayout, noPaddingTextView, countDownTextView);
            }
          }
        }
      }
    }
    // Reached from any failed lookup. getResourceName turns the int in i into its
    // package:type/entry name for the message.
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
