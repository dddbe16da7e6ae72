/*
 * Collects typed references to the phone binding screen, with the header kept as a nested
 * LayoutTitleBinding. The views are three EditText inputs, two images, a RelativeLayout named
 * layout and three text views under a RelativeLayout root. inflate loads
 * R.layout.activity_bind_phone, attaches on request and then calls bind. bind finds each view by
 * id, wraps the title_layout view, and passes everything positionally to the constructor. The
 * first id with no matching view ends the lookups and is reported by its resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * A nested binding rather than a view; it wraps whatever view bind found under
   * R.id.title_layout.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  /**
   * Parameters follow bind's lookup order, with textThree before textTwo. The EditText and
   * TextView parameters come three of a kind, so misordering them compiles silently.
   */
  public ActivityBindPhoneBinding(@NonNull RelativeLayout root, @NonNull EditText codeEditText,
      @NonNull EditText passwordEditText, @NonNull EditText phoneEditText,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull RelativeLayout layout,
      @NonNull LayoutTitleBinding titleLayout, @NonNull TextView textOne,
      @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.root = root;
    this.codeEditText = codeEditText;
    this.passwordEditText = passwordEditText;
    this.phoneEditText = phoneEditText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layout = layout;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
    // the returned view the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first missing view.
    int id;
    missingId: {
      id = R.id.codeEditText;
      EditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The image and text ids carry a bindPhone prefix that the field names drop.
      id = R.id.bindPhoneImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.bindPhoneImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View, so only the presence of the title_layout id is checked here
      // before it is handed to LayoutTitleBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The wrapper is built before the remaining text lookups, so it is created even when a later
      // text view turns out to be missing.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.bindPhoneTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.bindPhoneTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.bindPhoneTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((RelativeLayout) rootView, codeEditText, passwordEditText,
          phoneEditText, imageOne, imageTwo, layout, binding_titleLayout, textOne, textThree,
          textTwo);
    }
    // For example, if bindPhoneTextThree is absent, id still holds R.id.bindPhoneTextThree and
    // bindPhoneTextTwo was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
