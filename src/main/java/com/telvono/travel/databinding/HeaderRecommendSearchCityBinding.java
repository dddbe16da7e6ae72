/*
 * Connects the header_recommend_search_city layout to typed fields. inflate builds the tree from
 * the resource and passes its root to bind. bind looks up five required children by id and gives
 * them, with the root cast to LinearLayout, to the constructor. Both entry points finish in bind,
 * so a missing child is reported the same way whichever one the caller used.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.UnderlineTextView;

import unnamed.BindingFailure;

public final class HeaderRecommendSearchCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to id iv_avatar as an ImageFilterView. The field name and the layout id differ, so bind
   * is the reference for the mapping.
   */
  @NonNull
  public final ImageFilterView cityImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound to id tv_tip as an UnderlineTextView. A view of another class under that id fails the
   * implicit cast from the generic lookup with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final UnderlineTextView linkText;

  public HeaderRecommendSearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView cityImage, @NonNull RelativeLayout container,
      @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull UnderlineTextView linkText) {
    this.rootView = rootView;
    this.cityImage = cityImage;
    this.container = container;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.linkText = linkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRecommendSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRecommendSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which is added by hand. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_recommend_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRecommendSearchCityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If iv_avatar and rl_city resolve but tv_city does not, the break leaves id at R.id.tv_city
    // and tv_city_title and tv_tip are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      UnderlineTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // All five children exist here. The root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new HeaderRecommendSearchCityBinding((LinearLayout) rootView, cityImage, container,
          nameText, subtitleText, linkText);
    }
    // The failing id becomes a readable name for the message. The null return only runs if raise
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
