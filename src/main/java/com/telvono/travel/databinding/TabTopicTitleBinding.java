/*
 * Binds the tab_topic_title layout, a RelativeLayout root holding one NoPaddingTextView with the
 * ID title_text. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * take a root that is already inflated; each path ends in the constructor, which keeps the two
 * views in final fields.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class TabTopicTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoPaddingTextView titleText;

  public TabTopicTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull NoPaddingTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params that suit parent
    // without attaching the view. Attaching happens below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_topic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopicTitleBinding bind(@NonNull View rootView) {
    // The search covers only the root's descendants. When the ID is absent, the message carries
    // its full resource name, of the form package:id/title_text, and the method then returns null.
    NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
    if (titleText == null) {
      BindingFailure.fail("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.title_text)));
      return null;
    }

    return new TabTopicTitleBinding((RelativeLayout) rootView, titleText);
  }
}
