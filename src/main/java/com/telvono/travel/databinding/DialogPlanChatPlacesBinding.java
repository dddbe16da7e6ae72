/*
 * Inflates or wraps the dialog_plan_chat_places layout and exposes twenty-two of its child views
 * as typed final fields under a LinearLayout root. Control runs from inflate into bind. bind
 * searches the tree for each ID in turn and constructs the holder only after every lookup
 * succeeds. The first missing ID stops the search and is reported by its resource name. The fields
 * include a RadioGroup, five RadioButtons, two RecyclerViews, an EditText, an ImageView and a
 * ProgressBar, so callers can reach every control of the dialog through one object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * 对话框 Places视图绑定（ViewBinding）
 */
public final class DialogPlanChatPlacesBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so the root element must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.categories. Field names here often differ from their IDs, so look views up in
   * the layout by the ID used in bind, not by the field name.
   */
  @NonNull
  public final RadioGroup label;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton fifth;

  @NonNull
  public final FrameLayout content;

  /**
   * A RecyclerView found under R.id.days; it is separate from searchResults, which is bound to
   * R.id.results.
   */
  @NonNull
  public final RecyclerView creditHistoryPreferenceFilterText4;

  @NonNull
  public final RadioButton first;

  @NonNull
  public final RadioButton fourth;

  @NonNull
  public final ProgressBar loading;

  /**
   * Typed as plain View, so whatever view class carries R.id.outside satisfies this lookup.
   */
  @NonNull
  public final View text6;

  @NonNull
  public final RelativeLayout creditHistoryPreferenceFilterText8;

  @NonNull
  public final TextView creditHistoryPreferenceFilterText;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView creditHistoryPreferenceFilterText7;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final RadioButton second;

  @NonNull
  public final ImageView text4;

  @NonNull
  public final LinearLayout creditHistoryPreferenceFilterText6;

  /**
   * The EditText under R.id.search_input, the only text-entry field in this binding.
   */
  @NonNull
  public final EditText text2;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RadioButton third;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout searchWrapper;

  public DialogPlanChatPlacesBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup label,
      @NonNull TextView cancel, @NonNull RadioButton fifth, @NonNull FrameLayout content,
      @NonNull RecyclerView creditHistoryPreferenceFilterText4, @NonNull RadioButton first,
      @NonNull RadioButton fourth, @NonNull ProgressBar loading, @NonNull View text6,
      @NonNull RelativeLayout creditHistoryPreferenceFilterText8,
      @NonNull TextView creditHistoryPreferenceFilterText, @NonNull LinearLayout buttons,
      @NonNull TextView creditHistoryPreferenceFilterText7, @NonNull RecyclerView searchResults,
      @NonNull RadioButton second, @NonNull ImageView text4,
      @NonNull LinearLayout creditHistoryPreferenceFilterText6, @NonNull EditText text2,
      @NonNull TextView empty, @NonNull RadioButton third, @NonNull TextView submit,
      @NonNull LinearLayout searchWrapper) {
    this.rootView = rootView;
    this.label = label;
    this.cancel = cancel;
    this.fifth = fifth;
    this.content = content;
    this.creditHistoryPreferenceFilterText4 = creditHistoryPreferenceFilterText4;
    this.first = first;
    this.fourth = fourth;
    this.loading = loading;
    this.text6 = text6;
    this.creditHistoryPreferenceFilterText8 = creditHistoryPreferenceFilterText8;
    this.creditHistoryPreferenceFilterText = creditHistoryPreferenceFilterText;
    this.buttons = buttons;
    this.creditHistoryPreferenceFilterText7 = creditHistoryPreferenceFilterText7;
    this.searchResults = searchResults;
    this.second = second;
    this.text4 = text4;
    this.creditHistoryPreferenceFilterText6 = creditHistoryPreferenceFilterText6;
    this.text2 = text2;
    this.empty = empty;
    this.third = third;
    this.submit = submit;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container or set
    // it as dialog content.
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.dialog_plan_chat_places, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatPlacesBinding bind(@NonNull View rootView) {
    // Tracks the ID under search so the failure path can name the view that was missing.
    int id;
    // The twenty-two lookups run in a fixed order, and the first null breaks out. Only the
    // earliest missing ID is ever reported: if both R.id.food and R.id.tabs are absent, the
    // message names food, and tabs is never searched.
    missingId: {
      id = R.id.categories;
      RadioGroup label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.city;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collect;
      RadioButton fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      // This ID comes from a library's R class rather than the app's own; matching is by integer
      // value, so it finds the view in this layout that carries that ID.
      id = com.yalantis.ucrop.R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.days;
      RecyclerView creditHistoryPreferenceFilterText4 = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText4 == null) {
        break missingId;
      }

      id = R.id.entertainment;
      RadioButton first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.food;
      RadioButton fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      // Another ID taken from a library's R class; the lookup matches the integer, not the
      // declaring package.
      id = com.luck.picture.lib.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.outside;
      // Because the declared type is View, this lookup can fail only when the view is absent,
      // never because of its type.
      View text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.panel;
      RelativeLayout creditHistoryPreferenceFilterText8 = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText8 == null) {
        break missingId;
      }

      id = R.id.planned;
      TextView creditHistoryPreferenceFilterText = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText == null) {
        break missingId;
      }

      id = R.id.planned_empty;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.recommended;
      TextView creditHistoryPreferenceFilterText7 = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText7 == null) {
        break missingId;
      }

      id = R.id.results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.scenic;
      RadioButton second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.search;
      // R.id.search is bound to an ImageView here, while the text input is found separately under
      // R.id.search_input.
      ImageView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.search_controls;
      LinearLayout creditHistoryPreferenceFilterText6 = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryPreferenceFilterText6 == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.send;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.shop;
      RadioButton third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.status;
      // R.id.status is bound to a TextView here; the other bindings in this package also bind
      // R.id.status, each within its own layout.
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. A missing child is therefore reported
      // before the LinearLayout cast of the root is attempted.
      return new DialogPlanChatPlacesBinding((LinearLayout) rootView, label, cancel, fifth,
          content, creditHistoryPreferenceFilterText4, first, fourth, loading, text6,
          creditHistoryPreferenceFilterText8, creditHistoryPreferenceFilterText, buttons,
          creditHistoryPreferenceFilterText7, searchResults, second, text4,
          creditHistoryPreferenceFilterText6, text2, empty, third, submit, searchWrapper);
    }
    // Resolves the integer ID left in id to its full resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Returned only if fail does not throw; callers must then cope with a null binding.
    return null;
  }
}
