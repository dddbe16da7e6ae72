/*
 * Binds the layout_share_trip_three_transport layout to typed fields: a LinearLayout root holding
 * an image (iv_icon) and a text view (tv_time). inflate builds the tree and passes it to bind.
 * bind looks up both ids in order, reports the first absent one through BindingFailure.fail, and
 * otherwise returns a binding around the cast root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutShareTripThreeTransportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public LayoutShareTripThreeTransportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTripThreeTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTripThreeTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; passing parent gives the root matching layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.layout_share_trip_three_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTripThreeTransportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    // A break here leaves id holding the absent view's id and jumps past the return to the failure
    // code.
    missingId: {
      id = R.id.iv_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // tv_time is also looked up by the map view binding; each search is confined to the rootView
      // passed in, so the two do not clash.
      id = R.id.tv_time;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutShareTripThreeTransportBinding((LinearLayout) rootView, image, text);
    }
    // Converts the id to its package:type/entry name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
