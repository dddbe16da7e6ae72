/*
 * Binds item_rlv_share_plan_two_route, holding a RelativeLayout root and the MapLoadingView found
 * at id map. The static inflate methods and bind form one path: inflate produces the view tree,
 * bind looks up the map view, and only a successful lookup produces an instance; otherwise the
 * id's resource name goes to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.map.MapLoadingView;

import unnamed.BindingFailure;

public final class ItemRlvSharePlanTwoRouteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MapLoadingView map;

  public ItemRlvSharePlanTwoRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull MapLoadingView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSharePlanTwoRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSharePlanTwoRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_share_plan_two_route, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSharePlanTwoRouteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a miss reports that view.
    int id;
    missingId: {
      id = R.id.map;
      MapLoadingView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; a different root class throws
      // ClassCastException.
      return new ItemRlvSharePlanTwoRouteBinding((RelativeLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
