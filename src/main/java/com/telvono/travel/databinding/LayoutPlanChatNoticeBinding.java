/*
 * Keeps direct references to the views of the notice layout, so callers reach them without
 * repeated id lookups. An instance comes from inflate, which builds the view tree from
 * R.layout.layout_plan_chat_notice and hands it to bind, or from calling bind on a tree that
 * already exists. bind looks up eight child ids in a fixed order and stops at the first one that
 * is not found. The root must be a DropShadowLayout because bind casts it. All fields are final
 * and are set once by the constructor, so an instance always points at the same views.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatNoticeBinding implements ViewBinding {
  @NonNull
  public final DropShadowLayout rootView;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final ShapeableImageView thirdImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout bottomLayout;

  public LayoutPlanChatNoticeBinding(@NonNull DropShadowLayout rootView,
      @NonNull ShapeableImageView firstImage, @NonNull ShapeableImageView secondImage,
      @NonNull ShapeableImageView thirdImage, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout rowLayout, @NonNull TextView messageText,
      @NonNull TextView timeText, @NonNull RelativeLayout bottomLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.frameContainer = frameContainer;
    this.rowLayout = rowLayout;
    this.messageText = messageText;
    this.timeText = timeText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public DropShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is only used to build layout
    // params for the root, and the addView below does the attaching. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_plan_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block past the return, so id still holds the first missing id. For example, if avatar_0
    // through avatars are found but card is not, the block exits with id equal to R.id.card, and
    // only that id is reported.
    missingId: {
      id = R.id.avatar_0;
      // findChildViewById searches the children of rootView and not rootView itself, so the root's
      // own id never matches here.
      ShapeableImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.avatar_1;
      ShapeableImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ShapeableImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.avatars;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name;
      // timeText is bound to the view whose id is name.
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_row;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a DropShadowLayout.
      return new LayoutPlanChatNoticeBinding((DropShadowLayout) rootView, firstImage, secondImage,
          thirdImage, frameContainer, rowLayout, messageText, timeText, bottomLayout);
    }
    // Turns the numeric id into its resource name for the message. This String shares its name
    // with the block label, which Java allows because labels and variables are kept apart. If
    // BindingFailure.report returns, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
