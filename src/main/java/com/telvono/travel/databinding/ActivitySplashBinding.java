/*
 * Binds the activity_splash layout to its RelativeLayout root and the single required ImageView
 * with ID ivSplash. Both inflate overloads build the tree and call bind, which returns a binding
 * only if that image is found and otherwise reports ivSplash through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  public ActivitySplashBinding(@NonNull RelativeLayout root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's own RelativeLayout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains ivSplash.
   */
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The required child is looked up; id holds it if it is missing.
    int id;
    missingId: {
      id = R.id.ivSplash;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.ivSplash);
      if (imageView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, imageView);
    }
    // Reached only when ivSplash is missing, so the message always names ivSplash.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
