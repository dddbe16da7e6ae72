/*
 * Wraps one incoming voice chat row: the root plus a nested LayoutPlanChatVoiceMessageBinding for
 * the child with id message_content. inflate builds item_plan_chat_voice_incoming and calls bind.
 * bind finds that child and lets the nested binding resolve its own views. It then constructs this
 * wrapper, or reports the missing id through BindingFailure.fail.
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

import unnamed.BindingFailure;

public final class ItemPlanChatVoiceIncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutPlanChatVoiceMessageBinding messageLayout;

  /**
   * Despite its name, this field holds the same object as rootView; bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout messageLayoutOutgoing;

  public ItemPlanChatVoiceIncomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPlanChatVoiceMessageBinding messageLayout,
      @NonNull RelativeLayout messageLayoutOutgoing) {
    this.rootView = rootView;
    this.messageLayout = messageLayout;
    this.messageLayoutOutgoing = messageLayoutOutgoing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlanChatVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned for bind, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_plan_chat_voice_incoming, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlanChatVoiceIncomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view when it is missing.
    int id;
    missingId: {
      id = R.id.message_content;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // The voice message binding resolves its inner views here, before the wrapper is built.
      LayoutPlanChatVoiceMessageBinding binding_messageLayout = LayoutPlanChatVoiceMessageBinding.bind(messageLayout);

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      RelativeLayout messageLayoutOutgoing = (RelativeLayout) rootView;

      return new ItemPlanChatVoiceIncomingBinding((RelativeLayout) rootView, binding_messageLayout,
          messageLayoutOutgoing);
    }
    // id is assigned once, so any failure message names message_content.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns; callers then receive null.
    return null;
  }
}
