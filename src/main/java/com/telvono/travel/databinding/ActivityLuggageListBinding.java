/*
 * Binds the activity_luggage_list layout: a RelativeLayout root holding a RecyclerView, a title
 * bar wrapped in its own binding, and one TextView. The inflate overloads inflate the layout and
 * then call bind. bind checks each child by id in the order rv_template, top_template_bar,
 * tv_add_template and stops at the first one missing. The root is stored twice, as rootView and
 * relativeLayout.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityLuggageListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Built by LayoutTitleBinding.bind from the view with id top_template_bar, not stored as that
   * raw view.
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * Bound from R.id.tv_add_template.
   */
  @NonNull
  public final TextView textView;

  public ActivityLuggageListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitleBinding titleBinding, @NonNull TextView textView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuggageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuggageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; when attachToParent is true, the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_luggage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuggageListBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here before any id is
      // checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rv_template;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_template_bar;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // The found view is handed to LayoutTitleBinding.bind, and that call completes before
      // tv_add_template is looked up.
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.tv_add_template;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // relativeLayout is passed twice, filling both the rootView and relativeLayout fields with
      // the root.
      return new ActivityLuggageListBinding(relativeLayout, relativeLayout, recyclerView,
          binding_titleBinding, textView);
    }
    // The id left by the failed lookup is turned into its resource name for the message given to
    // BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
