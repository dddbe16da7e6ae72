/*
 * Binds activity_luggage_temp: a bottom LinearLayout, a RecyclerView, a title-bar binding and
 * three TextViews, all under a RelativeLayout root. Both inflate overloads delegate to bind, so
 * every route checks the same views. bind resolves ll_luggage_float, rv_template,
 * top_template_bar, tv_add_custom, tv_add_luggage and tv_use_template in that order and stops at
 * the first one absent. Several field names differ from their ids, so the id of each field is
 * noted below.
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

public final class ActivityLuggageTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.ll_luggage_float.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The root itself, also held in rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Created by LayoutTitleBinding.bind from the view with id top_template_bar.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * tvCustomAdd is tv_add_custom, tvLibraryAdd is tv_add_luggage and tvUseTemplate is
   * tv_use_template.
   */
  @NonNull
  public final TextView tvCustomAdd;

  @NonNull
  public final TextView tvLibraryAdd;

  @NonNull
  public final TextView tvUseTemplate;

  public ActivityLuggageTempBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBinding titleBinding,
      @NonNull TextView tvCustomAdd, @NonNull TextView tvLibraryAdd,
      @NonNull TextView tvUseTemplate) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.tvCustomAdd = tvCustomAdd;
    this.tvLibraryAdd = tvLibraryAdd;
    this.tvUseTemplate = tvUseTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuggageTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuggageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent without attaching; when attachToParent is
    // true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_luggage_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuggageTempBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Checked first; if the layout lacks it, the error names ll_luggage_float before the root
      // cast or any other lookup runs.
      id = R.id.ll_luggage_float;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ll_luggage_float
      // has already been found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rv_template;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_template_bar;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The raw view is passed to LayoutTitleBinding.bind before the three text views are looked
      // up.
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.tv_add_custom;
      TextView tvCustomAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_luggage;
      TextView tvLibraryAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLibraryAdd == null) {
        break missingId;
      }

      id = R.id.tv_use_template;
      TextView tvUseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTemplate == null) {
        break missingId;
      }

      // relativeLayout is both the first and third argument, so rootView and relativeLayout hold
      // the same view.
      return new ActivityLuggageTempBinding(relativeLayout, layoutBottom, relativeLayout,
          recyclerView, binding_titleBinding, tvCustomAdd, tvLibraryAdd, tvUseTemplate);
    }
    // id still holds the lookup that returned null, and its resource name goes into the message
    // handed to BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
