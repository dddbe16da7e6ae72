/*
 * Binds the view_ai_chat_link_error layout: a FrameLayout root with an image, a LinearLayout, a
 * message TextView and a second TextView held as textViewAction. bind resolves the four children
 * in field order and builds the binding. On the first missing child it instead reports that
 * child's resource name and returns null. inflate builds the tree first and attaches it to the
 * parent only when asked.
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

public final class ViewAiChatLinkErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewAction;

  public ViewAiChatLinkErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textView,
      @NonNull TextView textViewAction) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutContent = layoutContent;
    this.textView = textView;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiChatLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiChatLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ai_chat_link_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiChatLinkErrorBinding bind(@NonNull View rootView) {
    // A missing view leaves this block with its ID in id.
    int id;
    missingId: {
      // Field names and IDs differ here: imageView is bound to image_link_error and textView to
      // text_link_error. Renaming an ID in the layout therefore means changing these lookup lines,
      // not the field names.
      id = R.id.image_link_error;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.text_link_error;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // textViewAction comes from the ID title_text, the same ID name TabTopicTitleBinding uses.
      // The search is confined to this root's descendants, so the two layouts do not clash.
      id = R.id.title_text;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views. The FrameLayout cast then
      // requires the root of the inflated or passed-in tree to be a FrameLayout.
      return new ViewAiChatLinkErrorBinding((FrameLayout) rootView, imageView, layoutContent,
          textView, textViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
