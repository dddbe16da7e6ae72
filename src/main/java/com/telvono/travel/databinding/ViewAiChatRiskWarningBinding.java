/*
 * Binds the view_ai_chat_risk_warning layout, a FrameLayout root holding an image, a LinearLayout
 * and a message TextView. Both inflate overloads end in bind. bind finds the three children by ID
 * in order, then either constructs the binding or reports the first missing ID by resource name
 * and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ViewAiChatRiskWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textMessage;

  public ViewAiChatRiskWarningBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutContent,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiChatRiskWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiChatRiskWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ai_chat_risk_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiChatRiskWarningBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // The ID here is image_view, with an underscore, while ViewAiChatLimitBinding binds a field
      // of the same name to imageView. A layout edit must keep the spelling this line uses, or the
      // lookup fails with this ID reported.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // layoutContent is a child found by ID, not the root. A null result sends control to the
      // failure path with id still set to R.id.layoutContent.
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The three children are known to be non-null at this point. The root must be a FrameLayout
      // for this cast to succeed.
      return new ViewAiChatRiskWarningBinding((FrameLayout) rootView, imageView, layoutContent,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
