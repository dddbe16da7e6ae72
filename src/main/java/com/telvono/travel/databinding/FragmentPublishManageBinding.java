/*
 * Binds R.layout.fragment_publish_manage, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the list by id. The root fills both rootView and refreshLayout,
 * so the two fields always point at the same object.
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

/**
 * Binding for R.layout.fragment_publish_manage. The root is the SmartRefreshLayout itself.
 */
public final class FragmentPublishManageBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPublishManageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; attaching is done here and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.fragment_publish_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishManageBinding bind(@NonNull View rootView) {
    // The recycler is the only child looked up; if it is absent, its resource name is reported and
    // null is returned once BindingFailure.fail comes back.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      BindingFailure.fail("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
      return null;
    }
    // The same root is cast twice and throws ClassCastException if the layout's root is not a
    // SmartRefreshLayout.
    return new FragmentPublishManageBinding((SmartRefreshLayout) rootView, recyclerView,
        (SmartRefreshLayout) rootView);
  }
}
