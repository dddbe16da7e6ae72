/*
 * Gives typed field access to the activity_create_plan_name layout. The field names differ from
 * the layout ids; the mapping from each id to its field is fixed in bind. inflate builds the tree
 * and passes its root to bind. bind looks up eight children in order, wraps the included title bar
 * in a nested LayoutTitleBinding, and calls the constructor only when every view has been found.
 * The first missing id is reported by resource name through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityCreatePlanNameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from et_create_plan_name; the view there must be an EditText because the lookup result
   * is cast to this type.
   */
  @NonNull
  public final EditText etPlanName;

  /**
   * Bound from iv_create_name.
   */
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Bound from rlv_travel.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Holds the nested binding for the view under top_plan_name_bar, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  /**
   * tvCount comes from tv_create_name_count, and tvConfirm comes from tv_create_plan_confirm.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Bound from tv_recommend_title and must be a NoPaddingTextView for the cast in bind to succeed.
   */
  @NonNull
  public final NoPaddingTextView tvRecommendTitle;

  public ActivityCreatePlanNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPlanName, @NonNull ImageView ivTopBg, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvRecommend, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvConfirm,
      @NonNull NoPaddingTextView tvRecommendTitle) {
    this.rootView = rootView;
    this.etPlanName = etPlanName;
    this.ivTopBg = ivTopBg;
    this.linearLayout = linearLayout;
    this.rvRecommend = rvRecommend;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvConfirm = tvConfirm;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCreatePlanNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreatePlanNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call and the parent only supplies layout parameters, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_plan_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried top to bottom. Example: if et_create_plan_name and iv_create_name are found but
   * ll_create_plan_name is missing, id holds R.id.ll_create_plan_name at the break, and the
   * remaining five lookups are skipped.
   */
  public static ActivityCreatePlanNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_create_plan_name;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.iv_create_name;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_create_plan_name;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlv_travel;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.top_plan_name_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The local is named binding_layoutTitle, but it is what the constructor stores in titleBar;
      // the lookups below run only after this nested bind has returned.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_create_name_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_create_plan_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      NoPaddingTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCreatePlanNameBinding((RelativeLayout) rootView, etPlanName, ivTopBg,
          linearLayout, rvRecommend, binding_layoutTitle, tvCount, tvConfirm, tvRecommendTitle);
    }
    // Only a break reaches here; id's resource name becomes the message, and null is returned
    // after BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
