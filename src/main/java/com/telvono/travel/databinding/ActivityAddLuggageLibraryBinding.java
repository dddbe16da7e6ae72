/*
 * Binds the activity_add_luggage_library layout to a holder with the root, a nested title binding,
 * a content container, a list and two text views. The inflate methods produce the tree and pass
 * its root to bind. bind looks up the five required children by ID in order and either constructs
 * the holder or reports the first ID that returned nothing.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityAddLuggageLibraryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Wraps the included view with ID includeTitle.
   */
  public final LayoutTitleBinding titleBinding;

  /**
   * Looked up as a child with ID layoutContent, so unlike the root it is a separate view.
   */
  public final RelativeLayout layoutContent;

  /**
   * Filled from ID recyclerLibrary.
   */
  public final RecyclerView recyclerView;

  /**
   * Filled from ID txBottom; the lookup searches only under this binding's root, so the same ID
   * name in another layout does not clash.
   */
  public final TextView txFirst;

  /**
   * Filled from ID txLibrarySecond.
   */
  public final NoPaddingTextView txSecond;

  public ActivityAddLuggageLibraryBinding(RelativeLayout rootView,
      LayoutTitleBinding titleBinding, RelativeLayout layoutContent,
      RecyclerView recyclerView, TextView txFirst,
      NoPaddingTextView txSecond) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.txFirst = txFirst;
    this.txSecond = txSecond;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddLuggageLibraryBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityAddLuggageLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; attaching is left to the next
    // step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_luggage_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddLuggageLibraryBinding bind(View rootView) {
    // Carries the ID of the current lookup out of the labeled block for the error message.
    int id;
    // Any null lookup breaks out here, skipping later lookups and the constructor.
    missingId: {
      id = R.id.includeTitle;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerLibrary;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txBottom;
      TextView txFirst = ViewBindings.findChildViewById(rootView, id);
      if (txFirst == null) {
        break missingId;
      }

      id = R.id.txLibrarySecond;
      NoPaddingTextView txSecond = ViewBindings.findChildViewById(rootView, id);
      if (txSecond == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; another root type throws
      // ClassCastException.
      return new ActivityAddLuggageLibraryBinding((RelativeLayout) rootView, binding_titleBinding,
          layoutContent, recyclerView, txFirst, txSecond);
    }
    // Example: if includeTitle and layoutContent are found but recyclerLibrary is not, id is
    // R.id.recyclerLibrary and its package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Returned only when BindingFailure.raise returns without throwing.
    return null;
  }
}
