/*
 * Binds the dialog_ai_chat_recommend layout, whose RelativeLayout root contains a relative layout,
 * a RecyclerView and two of the app's NoPaddingTextView views. The inflate overloads inflate the
 * layout, attach it only when asked, and pass the root to bind. bind finds the four children by id
 * in a fixed order and builds the binding only when all are present. Otherwise it sends the first
 * missing id's resource name to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * relativeLayout is rl_content, recyclerView is rlv_plan, textView1 is tv_more and textView2 is
 * tv_title.
 */
public final class DialogAiChatRecommendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoPaddingTextView textView1;

  @NonNull
  public final NoPaddingTextView textView2;

  public DialogAiChatRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull NoPaddingTextView textView1, @NonNull NoPaddingTextView textView2) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogAiChatRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAiChatRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it gets the inflated root
    // through addView.
    View root = inflater.inflate(R.layout.dialog_ai_chat_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because of the cast used for the root field, and it must
   * contain all four ids below.
   */
  public static DialogAiChatRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null; if rlv_plan is absent, id is R.id.rlv_plan, rl_content has
      // been found, and tv_more and tv_title are not searched.
      id = R.id.rl_content;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlv_plan;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      NoPaddingTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Only views that were found reach this call, so every field of the new binding is non-null.
      return new DialogAiChatRecommendBinding((RelativeLayout) rootView, relativeLayout,
          recyclerView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
