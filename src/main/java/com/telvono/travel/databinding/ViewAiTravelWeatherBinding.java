/*
 * Binds the view_ai_travel_weather layout, a LinearLayout root that also serves as layoutContent
 * and holds a RecyclerView, a Space and a NoPaddingTextView summary. inflate builds the tree,
 * attaches it when asked, and delegates to bind. bind resolves the three children in order and
 * returns the full binding, or reports the first missing ID and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ViewAiTravelWeatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Space space;

  @NonNull
  public final NoPaddingTextView textSummary;

  public ViewAiTravelWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView list, @NonNull Space space,
      @NonNull NoPaddingTextView textSummary) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.list = list;
    this.space = space;
    this.textSummary = textSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiTravelWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiTravelWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ai_travel_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiTravelWeatherBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // The root is cast rather than looked up, since the child search covers only descendants. It
      // cannot break out of the block, and it fails with ClassCastException only if the root is
      // not a LinearLayout.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The RecyclerView field is called list but is found by the ID list_weather.
      // ViewAiBottomBinding uses R.id.list for its own list field, so switching this line to
      // R.id.list would look for a different view.
      id = R.id.list_weather;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // space shares its ID name with ViewAiTravelPlanBinding. The search is limited to this
      // root's descendants, so each binding finds only the Space in its own tree.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_summary;
      NoPaddingTextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      return new ViewAiTravelWeatherBinding((LinearLayout) rootView, layoutContent, list, space,
          textSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
