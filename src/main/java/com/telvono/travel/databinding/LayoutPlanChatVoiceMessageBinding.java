/*
 * Binds the voice message row inflated from layout_plan_chat_voice_message, including a nested
 * voice icon binding. bind looks up duration, transcribe, transcription, voice_bubble, voice_icon
 * and voice_row in that order. Once voice_icon is found, it is immediately handed to
 * LayoutPlanChatVoiceIconBinding.bind before voice_row is checked. Any missing id's resource name
 * goes to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutPlanChatVoiceMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout voiceBubble;

  public final LinearLayout contentLayout;

  public final TextView durationText;

  public final TextView transcribeButton;

  public final TextView transcriptText;

  /**
   * A nested binding built from the voice_icon view, which gives access to its dot, inner and
   * outer images.
   */
  public final LayoutPlanChatVoiceIconBinding waveLayout;

  /**
   * The parameter order differs from the field order, and the first three parameters are all
   * TextView. A swapped argument compiles, so keep this signature matched with the call in bind.
   */
  public LayoutPlanChatVoiceMessageBinding(LinearLayout rootView,
      TextView durationText, TextView transcribeButton, TextView transcriptText,
      LinearLayout voiceBubble, LayoutPlanChatVoiceIconBinding waveLayout,
      LinearLayout contentLayout) {
    this.rootView = rootView;
    this.voiceBubble = voiceBubble;
    this.contentLayout = contentLayout;
    this.durationText = durationText;
    this.transcribeButton = transcribeButton;
    this.transcriptText = transcriptText;
    this.waveLayout = waveLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutPlanChatVoiceMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlanChatVoiceMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_chat_voice_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatVoiceMessageBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = R.id.duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.transcribe;
      TextView transcribeButton = ViewBindings.findChildViewById(rootView, id);
      if (transcribeButton == null) {
        break missingId;
      }

      id = R.id.transcription;
      TextView transcriptText = ViewBindings.findChildViewById(rootView, id);
      if (transcriptText == null) {
        break missingId;
      }

      id = R.id.voice_bubble;
      LinearLayout voiceBubble = ViewBindings.findChildViewById(rootView, id);
      if (voiceBubble == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      // Found only as a plain View, because its typed children come from the nested binding.
      View waveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveLayout == null) {
        break missingId;
      }
      // If voice_icon lacks dot, inner or outer, the nested bind reports that inner id through its
      // own failure path. The voice_row check below then never runs.
      LayoutPlanChatVoiceIconBinding binding_voiceIconBinding = LayoutPlanChatVoiceIconBinding.bind(waveLayout);

      id = R.id.voice_row;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws a ClassCastException.
      return new LayoutPlanChatVoiceMessageBinding((LinearLayout) rootView, durationText, transcribeButton,
          transcriptText, voiceBubble, binding_voiceIconBinding, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
