/*
 * Wraps the preference-setting popup: a root RelativeLayout and one required child RelativeLayout
 * found by the setting_layout ID. settingLayout comes from a search below the root rather than
 * from the root itself.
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

public final class PopupPreferenceSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout settingLayout;

  public PopupPreferenceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingLayout) {
    this.rootView = rootView;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView attaches the root afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_preference_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreferenceSettingBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the block, so any break means setting_layout was not found, and id
    // names it in the message.
    missingId: {
      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      return new PopupPreferenceSettingBinding((RelativeLayout) rootView, settingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
