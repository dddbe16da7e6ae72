/*
 * Binds the view_ai_travel_think layout, a RelativeLayout root with an ImageView, a message
 * TextView and an AiThinkTitleTextView title. bind looks up the three children by the IDs
 * image_think, text_think_message and text_think_title, in that order, and also exposes the root
 * as layoutContent. inflate only creates the tree, attaches it when asked, and delegates to bind.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.ai.AiThinkTitleTextView;

import unnamed.BindingFailure;

public final class ViewAiTravelThinkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final AiThinkTitleTextView textTitle;

  public ViewAiTravelThinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutContent,
      @NonNull TextView textMessage, @NonNull AiThinkTitleTextView textTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiTravelThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiTravelThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ai_travel_think, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiTravelThinkBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so if image_think is absent the message names it
      // and the two later IDs are never searched.
      id = R.id.image_think;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as layoutContent because the child search never checks the root's own ID.
      // This step cannot fail, so id stays at R.id.image_think until the next assignment.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.text_think_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_think_title;
      // The typed assignment requires the view with this ID to be an AiThinkTitleTextView. One of
      // another type throws ClassCastException here, rather than reaching the missing-view
      // message.
      AiThinkTitleTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewAiTravelThinkBinding((RelativeLayout) rootView, imageView, layoutContent,
          textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
