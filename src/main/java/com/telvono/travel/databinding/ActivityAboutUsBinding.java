/*
 * Binds the views of the activity_about_us layout into one object of typed, final references, so
 * callers reach each child without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which end in bind, or hand an already inflated root straight to
 * bind. bind looks up six required children in turn, wraps the included title view in its own
 * LayoutTitleBinding, and passes everything to the constructor. If a lookup finds nothing, the ID
 * of that view is reported through BindingFailure instead.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  public final RelativeLayout rootView;

  public final ImageFilterView logoImage;

  public final RecyclerView recyclerView;

  /**
   * Not a view but a nested binding built from the view with ID titleBinding, giving typed access
   * to that included layout's own children.
   */
  public final LayoutTitleBinding titleBinding;

  public final NoPaddingTextView txFirst;

  public final NoPaddingTextView txSecond;

  public final NoPaddingTextView txThird;

  public ActivityAboutUsBinding(RelativeLayout rootView,
      ImageFilterView logoImage, RecyclerView recyclerView,
      LayoutTitleBinding titleBinding, NoPaddingTextView txFirst,
      NoPaddingTextView txSecond, NoPaddingTextView txThird) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.recyclerView = recyclerView;
    this.titleBinding = titleBinding;
    this.txFirst = txFirst;
    this.txSecond = txSecond;
    this.txThird = txThird;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each found view lets control fall through to the return; the first null breaks out of this
    // labeled block to the failure path and skips the rest. Example: if logoImage is found but
    // recyclerView is not, id is left at R.id.recyclerView and that is the name reported.
    missingId: {
      id = R.id.logoImage;
      ImageFilterView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

      id = R.id.txFirst;
      NoPaddingTextView txFirst = ViewBindings.findChildViewById(rootView, id);
      if (txFirst == null) {
        break missingId;
      }

      id = R.id.txSecond;
      NoPaddingTextView txSecond = ViewBindings.findChildViewById(rootView, id);
      if (txSecond == null) {
        break missingId;
      }

      id = R.id.txThird;
      NoPaddingTextView txThird = ViewBindings.findChildViewById(rootView, id);
      if (txThird == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, logoImage, recyclerView,
          binding_titleBinding, txFirst, txSecond, txThird);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.raise returns normally, in which case callers get null.
    return null;
  }
}
