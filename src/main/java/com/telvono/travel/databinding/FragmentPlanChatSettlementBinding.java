/*
 * Gives typed access to the three required children of R.layout.fragment_plan_chat_settlement: a
 * list, a progress bar and a text view under a FrameLayout root. inflate creates the tree and
 * passes it to bind. bind looks the children up in that order and reports the resource name of the
 * first one absent; otherwise it builds the binding from the root and the three views.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** A settlement page of the chat's bills screen: its list, the spinner and the empty or failed text. */
public final class FragmentPlanChatSettlementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  public FragmentPlanChatSettlementBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanChatSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanChatSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes LayoutParams; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_plan_chat_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanChatSettlementBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return inside this block means all three lookups succeeded; a null breaks out
    // with id still naming that view, e.g. R.id.progressBar when only the spinner is missing.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPlanChatSettlementBinding((FrameLayout) rootView, recyclerView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports through BindingFailure.raise, then returns null if that call comes back.
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
