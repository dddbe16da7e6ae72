/*
 * Holds direct references to the views of the dialog_report layout, so callers reach them without
 * repeated id lookups. Callers either use inflate, which builds the layout and hands its root to
 * bind, or call bind on a view that is already inflated. bind looks up four child ids in a fixed
 * order and builds an instance only when all are found; otherwise it reports the first missing id.
 * The root must be a RelativeLayout, since bind casts it.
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
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Holds the view bound from tv_title, while textView holds the one from tv_submit.
   */
  @NonNull
  public final NoPaddingTextView txtConfirm;

  public DialogReportBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull TextView textView,
      @NonNull NoPaddingTextView txtConfirm) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params and never attaches; the view is added
   * here when attachToParent is true, and that case needs a non-null parent.
   */
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    missingId: {
      id = R.id.rl_content;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv_report;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new DialogReportBinding((RelativeLayout) rootView, layout, recyclerView, textView,
          txtConfirm);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message, and null is returned if report comes back.
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
