/*
 * Binds the fragment_collect_location layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView, to typed fields so callers reach both views without lookups. inflate builds the
 * view tree and hands it to bind, which checks for the list child and wraps the root. getRoot
 * returns that same root, ready to be attached or installed as content.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingFailure;

public final class FragmentCollectLocationBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView locationRv;

  /**
   * Same object as rootView: bind casts the root a second time instead of looking up a child, so
   * the refresh container must be the layout's top view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCollectLocationBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView locationRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.locationRv = locationRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it without attaching.
    // Attaching happens below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectLocationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCollectLocationBinding((SmartRefreshLayout) rootView, locationRv,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
