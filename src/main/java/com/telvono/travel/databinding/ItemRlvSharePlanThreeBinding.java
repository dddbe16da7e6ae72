/*
 * Binds item_rlv_share_plan_three, whose RelativeLayout root holds a separate RelativeLayout
 * content section, a ShareTripTextView, a title view and a divider. Both inflate methods end in
 * bind, which resolves the four children in that order. It builds the binding only when all are
 * present and otherwise reports the first missing id by resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.ShareTripTextView;

import unnamed.BindingFailure;

public final class ItemRlvSharePlanThreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.plan_layout rather than taken from the root, unlike the LinearLayout rows
   * that reuse their root as contentLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Its own view type, found by R.id.share_text; the lookup is typed to ShareTripTextView.
   */
  @NonNull
  public final ShareTripTextView shareText;

  @NonNull
  public final NoPaddingTextView titleText;

  @NonNull
  public final View divider;

  public ItemRlvSharePlanThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ShareTripTextView shareText,
      @NonNull NoPaddingTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shareText = shareText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvSharePlanThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSharePlanThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.item_rlv_share_plan_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSharePlanThreeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.plan_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.share_text;
      ShareTripTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The title comes from the generic R.id.title_text, while the other three ids here are
      // specific to this layout.
      id = R.id.title_text;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.plan_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemRlvSharePlanThreeBinding((RelativeLayout) rootView, contentLayout, shareText,
          titleText, divider);
    }
    // Example: if share_text is missing, id holds R.id.share_text at the break, so that name is
    // reported and the title and divider lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
