/*
 * Binds fragment_invite_code. inflate produces the view tree and passes its root to bind, which
 * resolves an EditText, a Space, an ImageView and a TextView by id, in that order, and stores them
 * with the root in a final holder. The first absent id ends the search and its resource name goes
 * into the failure message. Ids after it are not looked up.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentInviteCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public FragmentInviteCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeInput,
      @NonNull Space spacer, @NonNull ImageView iconImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.spacer = spacer;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind casts; addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.spacer;
      // The Space is required like the other views, so a layout without R.id.spacer fails the
      // whole bind.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when all four ids resolved to views of their declared types; the root must be
      // a RelativeLayout or this cast throws ClassCastException.
      return new FragmentInviteCodeBinding((RelativeLayout) rootView, codeInput, spacer, iconImage,
          messageText);
    }
    // Example: a missing message_text leaves id at R.id.message_text, so the message ends with a
    // name such as com.telvono.travel:id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
