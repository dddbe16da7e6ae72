/*
 * Binds R.layout.activity_message_list, whose root is a LinearLayout, to a nested
 * LayoutTitleBinding, a RecyclerView and a SmartRefreshLayout. bind finds the view at R.id.include
 * and binds it with LayoutTitleBinding.bind before checking the remaining two ids.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Built by LayoutTitleBinding.bind from the view at R.id.include, so the included views are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // Found as a plain View, since only the nested binding needs its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before rlv_message and srl are checked, so it is invoked even when a
      // later id turns out missing.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.rlv_message;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // srl must resolve to a SmartRefreshLayout, or the assignment throws ClassCastException.
      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This root cast expects a LinearLayout, unlike the RelativeLayout roots of the other
      // bindings here.
      return new ActivityMessageListBinding((LinearLayout) rootView, binding_titleLayout,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
