/*
 * Binds the dialog_ai_chat_history_title layout, whose LinearLayout root holds an AppEditText, a
 * clear image and three text views. The inflate overloads inflate the layout and end in bind. bind
 * finds the children by id, uses the root itself as the linearLayout field, and builds the binding
 * only when every lookup succeeds. When a lookup fails, the resource name of its id goes to
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.AppEditText;

import unnamed.BindingFailure;

/**
 * editText is the app's AppEditText from et_title, imageView is iv_clear, and textView1 to
 * textView3 are tv_cancel, tv_save and tv_title.
 */
public final class DialogAiChatHistoryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppEditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * rootView and linearLayout receive the same object when the binding comes from bind.
   */
  public DialogAiChatHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText editText, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAiChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiChatHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens below so that bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_ai_chat_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast to that type both for linearLayout and for
   * the root field.
   */
  public static DialogAiChatHistoryTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_title;
      AppEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done here: the root stands in as linearLayout, so id is not changed and this
      // step cannot break out of the block; a root of the wrong type throws a ClassCastException
      // at this cast.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // If tv_cancel is missing, id now holds R.id.tv_cancel for the message, while et_title and
      // iv_clear have already been found.
      id = R.id.tv_cancel;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once through linearLayout.
      return new DialogAiChatHistoryTitleBinding((LinearLayout) rootView, editText, imageView,
          linearLayout, textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
