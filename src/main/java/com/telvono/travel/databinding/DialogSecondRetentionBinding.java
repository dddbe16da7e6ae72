/*
 * Holds direct references to the seven views of the dialog_second_retention layout. inflate builds
 * the layout and passes its root to bind, which can also bind an existing view; bind looks up each
 * id in a fixed order and returns an instance only when all exist, otherwise it reports the first
 * missing id. The root must be a RelativeLayout, though the inner layout field is a LinearLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSecondRetentionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imgHead comes from iv_logo and layout from ll_content.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layout;

  /**
   * The four text fields follow the ids in lookup order: textView1 is tv_content, textView2
   * tv_lower_button, textView3 tv_title and textView4 tv_upper_button; only textView1 and
   * textView3 are NoPaddingTextView.
   */
  @NonNull
  public final NoPaddingTextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final NoPaddingTextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as plain View, so any view type with id view_title_divider is accepted.
   */
  @NonNull
  public final View viewLine;

  public DialogSecondRetentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout layout,
      @NonNull NoPaddingTextView textView1, @NonNull TextView textView2,
      @NonNull NoPaddingTextView textView3, @NonNull TextView textView4, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSecondRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the view is attached only by the
   * explicit addView, which needs parent to be non-null.
   */
  public static DialogSecondRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_second_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSecondRetentionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup is cast on assignment, so a plain TextView under tv_content would throw
      // ClassCastException instead of being reported.
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_lower_button;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_upper_button;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // textView1 and textView3 share a type, as do textView2 and textView4, so the argument order
      // must match the constructor exactly.
      return new DialogSecondRetentionBinding((RelativeLayout) rootView, imgHead, layout, textView1,
          textView2, textView3, textView4, viewLine);
    }
    BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
