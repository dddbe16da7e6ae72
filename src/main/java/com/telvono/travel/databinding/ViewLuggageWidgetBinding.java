/*
 * Holds the views of view_luggage_widget, a FrameLayout-rooted layout, as final fields. Both
 * inflate overloads produce the root from R.layout.view_luggage_widget and pass it to bind, and
 * the three-argument one also adds it to the parent when attachToParent is true. bind resolves six
 * ids in field order and builds the binding only when all six are found. The first miss stops the
 * search, and its resource name goes to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * The luggage widget: tinted background, content scaled as one, plan name, prepared count, progress and the luggage item list.
 */
public final class ViewLuggageWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RecyclerView rvContent;

  public ViewLuggageWidgetBinding(@NonNull final FrameLayout rootView, @NonNull final View viewBg, @NonNull final FrameLayout flContent, @NonNull final TextView tvTitle, @NonNull final TextView tvCount, @NonNull final TextView tvProgress, @NonNull final RecyclerView rvContent) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
    this.tvProgress = tvProgress;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuggageWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is never given to the inflater: the parent only supplies layout params, and
    // the explicit addView below is the one place the root joins it. A true attachToParent
    // therefore requires a non-null parent.
    final View root = inflater.inflate(R.layout.view_luggage_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewLuggageWidgetBinding.bind(root);
  }

  @NonNull
  public static ViewLuggageWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return ViewLuggageWidgetBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuggageWidgetBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.view_bg;
      final View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.fl_content;
      final FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      final TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      final TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The RecyclerView field is rvContent, but its id in the layout is recycler_view, so
      // renaming either side needs this lookup changed to match.
      id = R.id.recycler_view;
      final RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; any other root type throws
      // ClassCastException even when all six children exist.
      return new ViewLuggageWidgetBinding((FrameLayout) rootView, viewBg, flContent, tvTitle, tvCount, tvProgress, rvContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
