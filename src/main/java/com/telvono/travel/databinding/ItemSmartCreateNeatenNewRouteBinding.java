/*
 * Binds a LinearLayout-rooted item that contains one required MapLoadingView with id mlv_way. Both
 * inflate overloads pass the new tree to bind. bind looks the child up, reports its absence by
 * resource name, and casts the root only when the child exists.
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

import com.telvono.travel.ui.view.map.MapLoadingView;

import unnamed.BindingFailure;

public final class ItemSmartCreateNeatenNewRouteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MapLoadingView mapLoadingView;

  public ItemSmartCreateNeatenNewRouteBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final MapLoadingView mapLoadingView) {
    this.rootLayout = rootLayout;
    this.mapLoadingView = mapLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSmartCreateNeatenNewRouteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent lends layout params to the inflated root without attaching it; attaching is left to
    // the addView branch.
    final View root = inflater.inflate(R.layout.item_smart_create_neaten_new_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSmartCreateNeatenNewRouteBinding.bind(root);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewRouteBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSmartCreateNeatenNewRouteBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartCreateNeatenNewRouteBinding bind(@NonNull final View rootView) {
    // The id is kept in a local so the same value feeds both the lookup and the resource name in
    // the failure message.
    final int id = R.id.mlv_way;
    final MapLoadingView mapLoadingView = ViewBindings.findChildViewById(rootView, id);
    if (mapLoadingView == null) {
      BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
    }

    // Because the cast comes last, a missing mlv_way is reported even if the root is not a
    // LinearLayout.
    return new ItemSmartCreateNeatenNewRouteBinding((LinearLayout) rootView, mapLoadingView);
  }
}
