/*
 * Wraps the activity_wechat_result layout, which has no views bound by id, so the binding carries
 * only its ConstraintLayout root. bind checks nothing but the root itself.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityWechatResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWechatResultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatResultBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind reports, and the message is just
    // the word rootView.
    if (rootView == null) {
      BindingFailure.fail("rootView");
      return null;
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ActivityWechatResultBinding((ConstraintLayout) rootView);
  }
}
