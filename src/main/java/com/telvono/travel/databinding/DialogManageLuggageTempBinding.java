/*
 * Holds typed references to the views of the dialog_manage_luggage_temp layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up five required children by
 * id and wraps them, with the root, in a new binding only when every lookup succeeds. On the first
 * missing view, it passes that view's resource name to BindingFailure.report and then returns
 * null, so no partly filled binding is built.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogManageLuggageTempBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final EditText editText;

  public final LinearLayout layout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public DialogManageLuggageTempBinding(RelativeLayout rootView,
      EditText editText, LinearLayout layout, TextView textView1,
      TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has nothing to build layout params from and the root is never
   * attached; the caller places getRoot() itself.
   */
  public static DialogManageLuggageTempBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogManageLuggageTempBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and the root is added below with addView, so inflation
    // and binding run the same way either way. A non-null parent still lets the inflater create
    // layout params for the root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_manage_luggage_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogManageLuggageTempBinding bind(View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The lookups run in a fixed order, and the labeled break leaves the block at the first null,
    // so later views are never searched. For example, if et_content is found but rl_content is
    // not, the block exits with id set to rl_content.
    missingId: {
      id = R.id.et_content;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout.
      return new DialogManageLuggageTempBinding((RelativeLayout) rootView, editText, layout,
          textView1, textView2, textView3);
    }
    // Only reachable through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
