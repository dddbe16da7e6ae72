/*
 * Binds footer_recommend_travel, a RelativeLayout root whose image view and text view are resolved
 * by the ids in and imet and kept in fields of the same names. Both inflate overloads end in bind,
 * so a binding exists only when both children were found; otherwise the first missing id is
 * reported to BindingFailure.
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

public final class FooterRecommendTravelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView in;

  @NonNull
  public final TextView imet;

  public FooterRecommendTravelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView in,
      @NonNull TextView imet) {
    this.rootView = rootView;
    this.in = in;
    this.imet = imet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRecommendTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, since attachToRoot is false. The
   * explicit addView attaches the root and needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static FooterRecommendTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_recommend_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRecommendTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.in;
      ImageView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.imet;
      TextView imet = ViewBindings.findChildViewById(rootView, id);
      if (imet == null) {
        break missingId;
      }

      return new FooterRecommendTravelBinding((RelativeLayout) rootView, in, imet);
    }
    // With both children absent, id is still R.id.in, because the first break happens before imet
    // is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
