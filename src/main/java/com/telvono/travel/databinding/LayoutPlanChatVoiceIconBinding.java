/*
 * Binds the voice icon inflated from layout_plan_chat_voice_icon: a FrameLayout holding three
 * image views with ids dot, inner and outer. bind checks the ids in that order and builds the
 * binding only if all three exist. Otherwise it reports the first missing id through
 * BindingFailure.fail. The voice message binding also calls bind on its nested voice_icon view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatVoiceIconBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * primaryIcon holds dot, firstWave holds inner, and secondWave holds outer.
   */
  public final ImageView primaryIcon;

  public final ImageView firstWave;

  public final ImageView secondWave;

  public LayoutPlanChatVoiceIconBinding(FrameLayout rootView,
      ImageView primaryIcon, ImageView firstWave,
      ImageView secondWave) {
    this.rootView = rootView;
    this.primaryIcon = primaryIcon;
    this.firstWave = firstWave;
    this.secondWave = secondWave;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatVoiceIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatVoiceIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_chat_voice_icon, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used directly on this layout's root, and also by the voice message binding on its voice_icon
   * child. That child must therefore contain all three ids.
   */
  public static LayoutPlanChatVoiceIconBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.inner;
      ImageView firstWave = ViewBindings.findChildViewById(rootView, id);
      if (firstWave == null) {
        break missingId;
      }

      id = R.id.outer;
      ImageView secondWave = ViewBindings.findChildViewById(rootView, id);
      if (secondWave == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws a ClassCastException.
      return new LayoutPlanChatVoiceIconBinding((FrameLayout) rootView, primaryIcon, firstWave,
          secondWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
