/*
 * Binds the item_plan_chat_bills_date layout, an arrow ImageView and a date TextView under a
 * RelativeLayout root, to typed fields. Both inflate overloads end in bind. bind checks the two
 * ids in order, reports the first one missing, and otherwise stores the root as both rootView and
 * rootAlias.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemPlanChatBillsDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView dateText;

  /**
   * Holds the same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  public ItemPlanChatBillsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView dateText,
      @NonNull RelativeLayout rootAlias) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.dateText = dateText;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanChatBillsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanChatBillsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes parent for LayoutParams; the addView below attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_chat_bills_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanChatBillsDateBinding bind(@NonNull View rootView) {
    // id of the first required child that is missing, used in the failure message
    int id = R.id.arrow;
    // If arrow is missing, id keeps its initial value and the message names arrow.
    ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
    if (arrowImage != null) {
      id = R.id.date;
      // Reached only after arrow is found. A missing date leaves id as R.id.date.
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (dateText != null) {
        RelativeLayout root = (RelativeLayout) rootView;

        // The root is cast only once both children exist, then passed as both rootView and
        // rootAlias.
        return new ItemPlanChatBillsDateBinding(root, arrowImage, dateText, root);
      }
    }
    // Reports the full resource name of the missing id; null is returned only if fail returns.
    BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
