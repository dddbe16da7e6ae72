/*
 * Creates the item_rlv_overview_roate_new row and gives typed access to its root RelativeLayout
 * and to the MapLoadingView under R.id.mlv_way. The inflate overloads build the view tree and
 * route it through bind, which looks up that one child and builds the holder. If the lookup finds
 * nothing, bind turns the id into its resource name and hands a message to BindingFailure.raise;
 * null is returned only if that call comes back normally.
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

public final class ItemRlvOverviewRoateNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MapLoadingView mapLoadingView;

  public ItemRlvOverviewRoateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MapLoadingView mapLoadingView) {
    this.rootView = rootView;
    this.mapLoadingView = mapLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullable
  public static ItemRlvOverviewRoateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemRlvOverviewRoateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a parent given keeps the parent's layout parameters
    // on the root, while addView below does the actual attaching when asked.
    View root = inflater.inflate(R.layout.item_rlv_overview_roate_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static ItemRlvOverviewRoateNewBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mlv_way;
      MapLoadingView mapLoadingView = ViewBindings.findChildViewById(rootView, id);
      // A null result here also covers a view that exists only as the root, since the lookup
      // searches the root's children rather than the root.
      if (mapLoadingView == null) {
        break missingId;
      }

      return new ItemRlvOverviewRoateNewBinding((RelativeLayout) rootView, mapLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
