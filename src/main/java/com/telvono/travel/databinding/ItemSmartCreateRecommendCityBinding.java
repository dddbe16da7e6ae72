/*
 * Binds a LinearLayout-rooted item holding a NoPaddingTextView (tv_city) and a second required
 * view (tv_instructions), kept as separatorView. bind checks the two ids in order inside a labeled
 * block and exits to a shared failure path that names the first one not found. The binding is
 * built only when both views exist.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemSmartCreateRecommendCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoPaddingTextView cityTextView;

  @NonNull
  public final View separatorView;

  public ItemSmartCreateRecommendCityBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final NoPaddingTextView cityTextView, @NonNull final View separatorView) {
    this.rootLayout = rootLayout;
    this.cityTextView = cityTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmartCreateRecommendCityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_smart_create_recommend_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateRecommendCityBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateRecommendCityBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSmartCreateRecommendCityBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateRecommendCityBinding bind(@NonNull final View rootView) {
    // Set before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.tv_city;
      final NoPaddingTextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      // Reached only after tv_city was found, so if both ids are missing only tv_city appears in
      // the message.
      id = R.id.tv_instructions;
      // Looked up as a plain View, so any view type under tv_instructions is accepted and stored
      // as separatorView.
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before any ClassCastException
      // from a wrong root type.
      return new ItemSmartCreateRecommendCityBinding((LinearLayout) rootView, cityTextView, separatorView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
