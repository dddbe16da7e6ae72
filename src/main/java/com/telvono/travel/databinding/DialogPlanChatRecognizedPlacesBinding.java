/*
 * Inflates or wraps the dialog_plan_chat_recognized_places layout and holds five typed child views
 * under a FrameLayout root. inflate creates the tree and optionally attaches it. bind then finds
 * actions, add, places, select_all and send in that order and builds the holder only when all five
 * exist, otherwise it reports the first missing ID by name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * 对话框 RecognizedPlaces视图绑定（ViewBinding）
 */
public final class DialogPlanChatRecognizedPlacesBinding implements ViewBinding {
  /**
   * The top-level view; bind casts it to FrameLayout, so the layout root must be that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView add;

  /**
   * Typed as the app's MaxHeightRecyclerView, so the view with ID places in this layout must be
   * declared with that class.
   */
  @NonNull
  public final MaxHeightRecyclerView placesRecycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  public DialogPlanChatRecognizedPlacesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actions, @NonNull TextView add,
      @NonNull MaxHeightRecyclerView placesRecycler, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.actions = actions;
    this.add = add;
    this.placesRecycler = placesRecycler;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatRecognizedPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatRecognizedPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_plan_chat_recognized_places, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatRecognizedPlacesBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id on the missing view; e.g. if
    // select_all is absent, send is never searched.
    missingId: {
      // The ID comes from a library's R class; findChildViewById matches its integer value against
      // views in this layout.
      id = com.alipay.sdk.R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = androidx.appcompat.R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.places;
      MaxHeightRecyclerView placesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (placesRecycler == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.send;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new DialogPlanChatRecognizedPlacesBinding((FrameLayout) rootView, actions, add,
          placesRecycler, text, text2);
    }
    // Converts the leftover integer ID into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, and the caller then receives null.
    return null;
  }
}
