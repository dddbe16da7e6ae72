/*
 * Binds the views of the activity_find_city_recommend layout to typed fields. The inflate
 * overloads create the layout and pass its root to bind, or a caller can pass an already inflated
 * root to bind directly. bind looks up each required child by id in a fixed order and wraps the
 * included title view in its own LayoutTitleBinding. It builds the binding only if every lookup
 * succeeds; otherwise it reports the first missing id by its resource name.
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
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityFindCityRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * This is the same object as rootView: bind casts the root itself into this field, so no id
   * lookup is made for it.
   */
  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding topLayout;

  @NonNull
  public final TextView tvRecCity;

  @NonNull
  public final TextView tvRecentSearch;

  public ActivityFindCityRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull RelativeLayout relativeContainer,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBinding topLayout,
      @NonNull TextView tvRecCity, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.relativeContainer = relativeContainer;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.tvRecCity = tvRecCity;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // when asked, attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_find_city_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCityRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // here rather than producing a missing-id message.
      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.rlv_recommend_location;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_recommend_location;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_topLayout = LayoutTitleBinding.bind(topLayout);

      // The field names differ from the ids: tvRecCity takes the view with id tv_add, and
      // tvRecentSearch below takes tv_count.
      id = R.id.tv_add;
      TextView tvRecCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      return new ActivityFindCityRecommendBinding((RelativeLayout) rootView, linearContent,
          relativeContainer, recyclerView, binding_topLayout, tvRecCity, tvRecentSearch);
    }
    // This is reached only through a break, so id still holds the lookup that returned null; for
    // example, if ll_bottom is found but rlv_recommend_location is not, the message names
    // rlv_recommend_location.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
