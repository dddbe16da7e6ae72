/*
 * Holds direct references to the three views of the dialog_select_add_date layout, one of them a
 * WheelView from the wheelview library. inflate builds the layout and passes its root to bind;
 * bind checks the ids in order and returns an instance only if all three exist, otherwise
 * reporting the first missing id by name. The root must be a RelativeLayout.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSelectAddDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * textView is bound from tv_confirm and txtConfirm from tv_title.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final NoPaddingTextView txtConfirm;

  /**
   * Bound from wl_time.
   */
  @NonNull
  public final WheelView wheelView;

  public DialogSelectAddDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull NoPaddingTextView txtConfirm, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.textView = textView;
    this.txtConfirm = txtConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSelectAddDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogSelectAddDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_add_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSelectAddDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.wl_time;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Each lookup above is cast at its assignment, so a view of the wrong type under one of
      // these ids throws before this constructor is reached.
      return new DialogSelectAddDateBinding((RelativeLayout) rootView, textView, txtConfirm,
          wheelView);
    }
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
