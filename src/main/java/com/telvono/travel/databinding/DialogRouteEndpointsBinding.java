/*
 * Holds direct references to the views of the dialog_route_endpoints layout, including two
 * included endpoint layouts that are each wrapped in a LayoutRouteEndpointBinding. inflate builds
 * the layout and passes its root to bind, which can also be called on an existing view. bind walks
 * seventeen ids in a fixed order, wrapping each included layout as soon as it is found. It builds
 * an instance only when every lookup succeeds, and otherwise reports the first missing id by name.
 * The root must be a LinearLayout, since bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogRouteEndpointsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the included view with id end; start wraps the one with id start, so both halves share
   * one binding type.
   */
  @NonNull
  public final LayoutRouteEndpointBinding end;

  @NonNull
  public final RelativeLayout layout;

  /**
   * The four ordinal names do not follow the ids: First comes from ll_comparison_content, Four
   * from ll_loading, Second from ll_result and Third from ll_setup, in the order bind looks them
   * up.
   */
  @NonNull
  public final LinearLayout llFirstRouteEndpoint;

  @NonNull
  public final LinearLayout llFourRouteEndpoint;

  @NonNull
  public final LinearLayout llSecondRouteEndpoint;

  @NonNull
  public final LinearLayout llThirdRouteEndpoint;

  /**
   * A plain RecyclerView bound from rlv_candidates, while routeEndpointRecyclerView is the
   * MaxHeightRecyclerView from rlv_comparison.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxHeightRecyclerView routeEndpointRecyclerView;

  @NonNull
  public final LayoutRouteEndpointBinding start;

  /**
   * textView1 to textView8 are bound, in order, from tv_accept, tv_cancel, tv_choose_confirm,
   * tv_confirm, tv_hint, tv_status, tv_status_action and tv_title.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only stores the references; the NonNull annotations are not checked here, so a caller building
   * an instance directly must supply every view itself.
   */
  public DialogRouteEndpointsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRouteEndpointBinding end, @NonNull RelativeLayout layout,
      @NonNull LinearLayout llFirstRouteEndpoint, @NonNull LinearLayout llFourRouteEndpoint,
      @NonNull LinearLayout llSecondRouteEndpoint, @NonNull LinearLayout llThirdRouteEndpoint,
      @NonNull RecyclerView recyclerView,
      @NonNull MaxHeightRecyclerView routeEndpointRecyclerView,
      @NonNull LayoutRouteEndpointBinding start, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.end = end;
    this.layout = layout;
    this.llFirstRouteEndpoint = llFirstRouteEndpoint;
    this.llFourRouteEndpoint = llFourRouteEndpoint;
    this.llSecondRouteEndpoint = llSecondRouteEndpoint;
    this.llThirdRouteEndpoint = llThirdRouteEndpoint;
    this.recyclerView = recyclerView;
    this.routeEndpointRecyclerView = routeEndpointRecyclerView;
    this.start = start;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRouteEndpointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogRouteEndpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it;
    // attaching is done by hand below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_route_endpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRouteEndpointsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this
    // sequence is reported, starting with end.
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, so its own lookups run before the
      // outer search moves on to iv_loading.
      LayoutRouteEndpointBinding binding_end = LayoutRouteEndpointBinding.bind(end);

      id = R.id.iv_loading;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_comparison_content;
      LinearLayout llFirstRouteEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRouteEndpoint == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llFourRouteEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (llFourRouteEndpoint == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llSecondRouteEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRouteEndpoint == null) {
        break missingId;
      }

      id = R.id.ll_setup;
      LinearLayout llThirdRouteEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRouteEndpoint == null) {
        break missingId;
      }

      id = R.id.rlv_candidates;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlv_comparison;
      MaxHeightRecyclerView routeEndpointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeEndpointRecyclerView == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }
      // Wrapped the same way as end, giving two separate binding instances over two different
      // included views.
      LayoutRouteEndpointBinding binding_start = LayoutRouteEndpointBinding.bind(start);

      id = R.id.tv_accept;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_confirm;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_status_action;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: the LinearLayouts and TextViews
      // share types, so swapping two of them would still compile but store views in the wrong
      // fields.
      return new DialogRouteEndpointsBinding((LinearLayout) rootView, binding_end, layout,
          llFirstRouteEndpoint, llFourRouteEndpoint, llSecondRouteEndpoint, llThirdRouteEndpoint,
          recyclerView, routeEndpointRecyclerView, binding_start, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8);
    }
    // getResourceName turns the numeric id into its full resource name for the message; null is
    // returned if report comes back normally.
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
