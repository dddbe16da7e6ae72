/*
 * Binds the dialog_ai_preference_setting layout, whose RelativeLayout root contains an
 * AppEditText, a frame layout, two linear layouts, three RecyclerViews and three text views. Both
 * inflate methods inflate the layout unattached, add it to a parent on request, and then call
 * bind. bind checks each id in turn and builds the binding only when all ten are found. Otherwise
 * the resource name of the first missing id is passed to BindingFailure.fail, and null is returned
 * if that call returns.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.AppEditText;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * textView2 is typed as NoPaddingTextView for tv_clear, while textView1 (tv_add_custom) and
 * textView3 (tv_save) are plain TextView. Changing a view's class in the layout means changing its
 * field type here and in bind.
 */
public final class DialogAiPreferenceSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppEditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * recyclerView1, recyclerView2 and recyclerView3 are the views with ids rlv_selected, rlv_tab
   * and rlv_tag, in that order.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final NoPaddingTextView textView2;

  @NonNull
  public final TextView textView3;

  public DialogAiPreferenceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppEditText editText, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView1,
      @NonNull NoPaddingTextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAiPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ai_preference_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to that type once all ten children are
   * found.
   */
  public static DialogAiPreferenceSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in the order the fields are declared; e.g. if rlv_tab is missing, the
    // search stops at the sixth lookup and the message names rlv_tab.
    missingId: {
      id = R.id.et_custom;
      AppEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_preference_content;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rlv_selected;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rlv_tab;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rlv_tag;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.tv_add_custom;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is assigned as NoPaddingTextView without a
      // check at this point; a view of another class with this id fails at the assignment with a
      // ClassCastException, not through BindingFailure.
      id = R.id.tv_clear;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Argument order must match the constructor, since three RecyclerViews and two TextView
      // slots share a type and would not be caught if swapped.
      return new DialogAiPreferenceSettingBinding((RelativeLayout) rootView, editText, frameLayout,
          linearLayout1, linearLayout2, recyclerView1, recyclerView2, recyclerView3, textView1,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
