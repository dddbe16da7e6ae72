/*
 * Binds R.layout.activity_plan_airoute: inflate builds the tree, and bind finds nine children by
 * id, then builds the binding with the root cast to RelativeLayout. firstRelativeLayout is not
 * searched for like the other fields. The cast root fills both rootView and firstRelativeLayout,
 * so the two fields refer to one object.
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

public final class ActivityPlanAirouteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.et_content, the first id bind checks.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * affect the root.
   */
  @NonNull
  public final RelativeLayout firstRelativeLayout;

  /**
   * Bound from R.id.rl_title, a child distinct from the root.
   */
  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NoPaddingTextView noPaddingText;

  public ActivityPlanAirouteBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull NoPaddingTextView noPaddingText) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.linearLayout = linearLayout;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.noPaddingText = noPaddingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPlanAirouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlanAirouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_airoute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns null after reporting when a required id has no matching child. Otherwise it returns a
   * binding whose rootView and firstRelativeLayout are identical.
   */
  public static ActivityPlanAirouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root layout itself doubles as the first relative layout.
      RelativeLayout rootId = (RelativeLayout) rootView;

      // The cast just above runs before this lookup, so a non-RelativeLayout root throws
      // ClassCastException instead of reporting rl_title or any later missing id.
      id = R.id.rl_title;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_chat;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView noPaddingText = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingText == null) {
        break missingId;
      }

      // rootId is passed twice, as the root and as firstRelativeLayout.
      // ViewBindings.findChildViewById searches only the children of rootView, so it could not
      // return the root itself.
      return new ActivityPlanAirouteBinding(rootId, editText, firstImage, secondImage, thirdImage,
          linearLayout, rootId, secondRelativeLayout, recyclerView, textView, noPaddingText);
    }
    // If rlv_chat is absent, for example, id is R.id.rlv_chat here, and tv_clear and tv_title were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
