/*
 * Binds the item_rlv_weather_attire layout to typed fields; its ShadowLayout root also serves as
 * contentLayout. inflate builds the tree and passes the root to bind, which resolves five children
 * by id in a fixed order. The first missing one is reported through BindingFailure by resource
 * name, and bind then returns null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvWeatherAttireBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final LinearLayout bottomTextLayout;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout topTitleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes topTitleLayout, rlContent and contentLayout in an order unlike the field
   * order; bind's call matches this parameter order, and because several parameters share a type,
   * a swap would compile unnoticed.
   */
  public ItemRlvWeatherAttireBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout bottomTextLayout, @NonNull LinearLayout topTitleLayout,
      @NonNull RelativeLayout rlContent, @NonNull ShadowLayout contentLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bottomTextLayout = bottomTextLayout;
    this.topTitleLayout = topTitleLayout;
    this.rlContent = rlContent;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemRlvWeatherAttireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the parent only shapes the root's layout params; addView attaches
   * it, which needs a non-null parent.
   */
  public static ItemRlvWeatherAttireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_weather_attire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRlvWeatherAttireBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // Example: if ll_carry, ll_tips and rl_item exist but tv_content does not, the break leaves id
    // at R.id.tv_content.
    missingId: {
      id = R.id.ll_carry;
      LinearLayout bottomTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextLayout == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      ShadowLayout contentLayout = (ShadowLayout) rootView;

      // tvTitle is bound to tv_content and tvContent to tv_date.
      id = R.id.tv_content;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ItemRlvWeatherAttireBinding((ShadowLayout) rootView, bottomTextLayout,
          topTitleLayout, rlContent, contentLayout, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
