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

import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Holds the views of one inflated dialog layout. Every field is set once, in bind, and is never
 * reassigned.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
    // i always holds the ID currently being looked up, so when a lookup returns null the message
    // below names the first missing view.
    int i = 2131296828;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131296828);
    if (imageView != null) {
      i = 2131297124;
      LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131297124);
      if (linearLayout1 != null) {
        i = 2131297657;
        RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131297657);
        if (relativeLayout != null) {
          i = 2131298271;
          NoPaddingTextView noPaddingTextView = (NoPaddingTextView)ViewBindings.findChildViewById(rootView, 2131298271);
          if (noPaddingTextView != null) {
            i = 2131298273;
            CountDownTextView countDownTextView = (CountDownTextView)ViewBindings.findChildViewById(rootView, 2131298273);
            if (countDownTextView != null) {
              // Casting the root throws ClassCastException if the layout's root is not a
              // LinearLayout.
              return new DialogCouponBinding((LinearLayout)rootView, imageView, linearLayout1, relativeLayout, noPaddingTextView, countDownTextView);
            }
          }
        }
      }
    }
    String str1 = "Missing required view with ID: ";
    String str2 = rootView.getResources().getResourceName(i);
    str = str1.concat(str2);
    // If fail returns instead of throwing, bind returns null.
    BindingFailure.fail(str);
    return null;
  }

  @Nullable
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  @Nullable
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. A given parent still supplies layout params.
    View view = inflater.inflate(2131493024, parent, false);
    // parent must not be null when attachToParent is true.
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
