/*
 * Gives typed access to the two views of the fragment_share_luggage_one layout: a RecyclerView
 * from rlv_share_luggage and a TextView from tv_luggage_1_swipe_up_hint. Both inflate overloads
 * end in bind, which looks up the two ids in that order and builds the binding only if both are
 * present.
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

public final class FragmentShareLuggageOneBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public FragmentShareLuggageOneBinding(RelativeLayout rootView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentShareLuggageOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShareLuggageOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_luggage_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShareLuggageOneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rlv_share_luggage;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_luggage_1_swipe_up_hint;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentShareLuggageOneBinding((RelativeLayout) rootView, recyclerView, textView);
    }
    // id still holds the lookup that failed. For example, if only the list is found, it holds
    // R.id.tv_luggage_1_swipe_up_hint, and getResourceName gives that id's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
