/*
 * Connects the header_road_book_scenic_spot_choose layout to typed fields. The root is a
 * LinearLayout with two required TextViews, under ids tv_content and tv_hint. inflate builds the
 * tree and passes its root to bind, which checks both children in order before building the
 * binding.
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

public final class HeaderRoadBookScenicSpotChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public HeaderRoadBookScenicSpotChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRoadBookScenicSpotChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRoadBookScenicSpotChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.header_road_book_scenic_spot_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoadBookScenicSpotChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // tv_content is searched first. If it is missing, id stays R.id.tv_content at the break and
    // tv_hint is not looked up.
    missingId: {
      id = R.id.tv_content;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached with both children found. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new HeaderRoadBookScenicSpotChooseBinding((LinearLayout) rootView, titleText,
          subtitleText);
    }
    // The failing id is turned into its resource name for the message. The null return is reached
    // only if raise returns normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
