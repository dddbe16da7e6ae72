/*
 * Binds the activity_add_collect layout into typed references: the inflate methods create the view
 * tree and pass its root to bind. bind fetches each required child, wraps the two included layouts
 * in their own binding classes and builds this holder. A missing child stops bind at the first
 * absent ID, which is then reported through BindingFailure.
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

import unnamed.BindingFailure;

public final class ActivityAddCollectBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Nested binding built by bind from the included view with ID emptyBinding.
   */
  public final LayoutEmptyBinding emptyBinding;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child.
   */
  public final RelativeLayout layoutContent;

  public final RelativeLayout layoutList;

  /**
   * Filled from ID recyclerCollect, not from an ID named recyclerView.
   */
  public final RecyclerView recyclerView;

  public final LayoutTitleBinding titleBinding;

  public final TextView txAction;

  public ActivityAddCollectBinding(RelativeLayout rootView,
      LayoutEmptyBinding emptyBinding, RelativeLayout layoutContent,
      RelativeLayout layoutList, RecyclerView recyclerView,
      LayoutTitleBinding titleBinding, TextView txAction) {
    this.rootView = rootView;
    this.emptyBinding = emptyBinding;
    this.layoutContent = layoutContent;
    this.layoutList = layoutList;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.txAction = txAction;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAddCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCollectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it; adding
    // to the parent happens next only when asked.
    View root = inflater.inflate(R.layout.activity_add_collect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddCollectBinding bind(View rootView) {
    // Records the ID being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.emptyBinding;
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyBinding = LayoutEmptyBinding.bind(emptyBinding);

      // No lookup or null check here: the root cast to RelativeLayout fills this field, so
      // layoutContent and rootView refer to the same view.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layoutList;
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      // The field name and the layout ID differ; renaming one in the layout or the code does not
      // rename the other.
      id = R.id.recyclerCollect;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.txAction;
      TextView txAction = ViewBindings.findChildViewById(rootView, id);
      if (txAction == null) {
        break missingId;
      }

      return new ActivityAddCollectBinding((RelativeLayout) rootView, binding_emptyBinding,
          layoutContent, layoutList, recyclerView, binding_titleBinding, txAction);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null; e.g.
    // R.id.layoutList if emptyBinding was found but layoutList was not.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Only reached when BindingFailure.raise returns without throwing.
    return null;
  }
}
