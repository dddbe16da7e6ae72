/*
 * Binds the scenic-spot choose layout to typed fields. inflate builds the tree and hands its root
 * to bind. bind finds the included title layout and wraps it in a nested LayoutTitleBinding, then
 * finds the remaining required children by id. The holder is built only if every lookup succeeds.
 * Otherwise the first missing id is turned into a resource name for the failure message.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityRoadBookScenicSpotChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding for the included title layout rather than a plain view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding included;

  @NonNull
  public final RelativeLayout rlLayoutChooseScenicSpotContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Holds tv_save; tvConfirm holds tv_total_count, so the field names do not match what the ids
   * describe.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final NoPaddingTextView tvConfirm;

  public ActivityRoadBookScenicSpotChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding included,
      @NonNull RelativeLayout rlLayoutChooseScenicSpotContent, @NonNull RecyclerView rvContent,
      @NonNull TextView textView24, @NonNull NoPaddingTextView tvConfirm) {
    this.rootView = rootView;
    this.included = included;
    this.rlLayoutChooseScenicSpotContent = rlLayoutChooseScenicSpotContent;
    this.rvContent = rvContent;
    this.textView24 = textView24;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityRoadBookScenicSpotChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRoadBookScenicSpotChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the layout's
    // own root is returned for bind; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_road_book_scenic_spot_choose, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRoadBookScenicSpotChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.include;
      // An include tag's id replaces the included root's id, so the title layout is found here by
      // R.id.include.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs before the later children are looked up, so a problem inside the
      // title layout shows up before any missing child further down this method.
      LayoutTitleBinding binding_included = LayoutTitleBinding.bind(included);

      id = R.id.rl_bottom;
      RelativeLayout rlLayoutChooseScenicSpotContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLayoutChooseScenicSpotContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      NoPaddingTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityRoadBookScenicSpotChooseBinding((RelativeLayout) rootView,
          binding_included, rlLayoutChooseScenicSpotContent, rvContent, textView24, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
