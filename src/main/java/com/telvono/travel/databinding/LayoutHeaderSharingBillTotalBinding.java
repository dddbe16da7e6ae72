/*
 * Binds the layout_header_sharing_bill_total layout, a RelativeLayout root holding an inner
 * RelativeLayout and two NoPaddingTextView fields. inflate builds the tree and passes its root to
 * bind. bind resolves three ids in order, and the first one missing is reported by name before
 * null is returned.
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

import unnamed.BindingFailure;

public final class LayoutHeaderSharingBillTotalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final NoPaddingTextView labelText;

  @NonNull
  public final NoPaddingTextView valueText;

  public LayoutHeaderSharingBillTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout totalLayout, @NonNull NoPaddingTextView labelText,
      @NonNull NoPaddingTextView valueText) {
    this.rootView = rootView;
    this.totalLayout = totalLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderSharingBillTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderSharingBillTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and a non-null parent only shapes the root's layout parameters
    // until addView below.
    View root = inflater.inflate(R.layout.layout_header_sharing_bill_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderSharingBillTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id on the failing lookup. If rl_title is found but tv_count is not, tv_count
    // is reported and tv_title is skipped.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      NoPaddingTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Only reached with all three views present, and the root must be a RelativeLayout for the
      // cast.
      return new LayoutHeaderSharingBillTotalBinding((RelativeLayout) rootView, totalLayout,
          labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // The caller receives null after the report.
    return null;
  }
}
