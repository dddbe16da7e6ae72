/*
 * Binds the dialog_add_luggage_temp layout: under a RelativeLayout root, it finds one text field,
 * one linear layout and two text views by id and keeps them in final fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind either builds the object from all four views
 * or reports the first missing id by its resource name through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * linearLayout is the LinearLayout with id rl_content, textView1 is tv_confirm and textView2 is
 * tv_count.
 */
public final class DialogAddLuggageTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public DialogAddLuggageTempBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull LinearLayout linearLayout, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAddLuggageTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddLuggageTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the layout is inflated unattached and added to the parent only on
    // request, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_add_luggage_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddLuggageTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order et_content, rl_content, tv_confirm, tv_count, and stop at the first
    // null; if tv_confirm is absent, id is R.id.tv_confirm and tv_count is never searched.
    missingId: {
      id = R.id.et_content;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogAddLuggageTempBinding((RelativeLayout) rootView, editText, linearLayout,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
