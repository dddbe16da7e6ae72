package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.BindingFailure;

/**
 * View binding for a voice message row. The voice icon is an included layout exposed as
 * LayoutPlanChatVoiceIconBinding.
 */
public final class LayoutPlanChatVoiceMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout bubbleLayout;

  public final LinearLayout footerLayout;

  public final TextView labelText;

  public final TextView timeText;

  public final TextView titleText;

  public final LayoutPlanChatVoiceIconBinding voiceIconBinding;

  /**
   * Constructor order (label, time, title, bubble, icon, footer) differs from field order, and
   * bind passes arguments in this order.
   */
  public LayoutPlanChatVoiceMessageBinding(LinearLayout rootView,
      TextView labelText, TextView timeText, TextView titleText,
      LinearLayout bubbleLayout, LayoutPlanChatVoiceIconBinding voiceIconBinding,
      LinearLayout footerLayout) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.voiceIconBinding = voiceIconBinding;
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
    View root = inflater.inflate(2131493505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlanChatVoiceMessageBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the failure message.
    int id;
    missingId: {
      id = 2131296586;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131298105;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131298106;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298862;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = 2131298863;
      // Found as a plain View because its type is decided by the included layout. The nested bind
      // below casts and checks it.
      View voiceIconBinding = ViewBindings.findChildViewById(rootView, id);
      if (voiceIconBinding == null) {
        break missingId;
      }
      // A view missing inside the icon layout is reported by the nested bind before the footer
      // lookup runs, so a missing footer is then not reported.
      LayoutPlanChatVoiceIconBinding binding_voiceIconBinding = LayoutPlanChatVoiceIconBinding.bind(voiceIconBinding);

      id = 2131298864;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new LayoutPlanChatVoiceMessageBinding((LinearLayout) rootView, labelText, timeText,
          titleText, bubbleLayout, binding_voiceIconBinding, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
