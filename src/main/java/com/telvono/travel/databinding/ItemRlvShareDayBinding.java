/*
 * Binds item_rlv_share_day, a RelativeLayout row with a title view and a date view. Both inflate
 * methods end in bind, which looks up the title and then the date. It builds the binding only if
 * both exist and otherwise reports the missing one by resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvShareDayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up by R.id.day_title_text in bind.
   */
  @NonNull
  public final NoPaddingTextView titleText;

  /**
   * Typed as the plain platform TextView, unlike the title, which is a NoPaddingTextView.
   */
  @NonNull
  public final TextView dateText;

  public ItemRlvShareDayBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView titleText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvShareDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvShareDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_rlv_share_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvShareDayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.day_title_text;
      NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout.
      return new ItemRlvShareDayBinding((RelativeLayout) rootView, titleText, dateText);
    }
    // Example: if day_title_text is missing, id holds R.id.day_title_text and the date lookup is
    // skipped, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
