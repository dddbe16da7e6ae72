/*
 * Binds R.layout.fragment_province_light, whose thirteen required children are four image views,
 * four linear layouts, two relative layouts and three text views under a FrameLayout root. Instead
 * of one local per view, bind walks a table of ids and stores each found view at the same index.
 * It stops at the first absent view after reporting its resource name. The constructor then
 * receives the views by index, so the ids array, the casts and the constructor parameters must
 * stay in the same order.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;
import unnamed.BindingFailure;

/**
 * Binding for R.layout.fragment_province_light: the province's name boxes, medal, lit and unlit
 * texts and up to three photos.
 */
public final class FragmentProvinceLightBinding implements ViewBinding {
  /**
   * bind constructs an instance only when all thirteen lookups succeed.
   */
  public final FrameLayout rootView;

  public final ImageView imageView1;
  public final ImageView imageView2;
  public final ImageView imageView3;
  public final ImageView imageView4;
  public final LinearLayout linearLayout1;
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout3;
  public final LinearLayout linearLayout4;
  public final RelativeLayout relativeLayout1;
  public final RelativeLayout relativeLayout2;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;

  public FragmentProvinceLightBinding(FrameLayout rootView, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      TextView textView1, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProvinceLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProvinceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies LayoutParams only; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_province_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProvinceLightBinding bind(@NonNull View rootView) {
    // The order here is the contract: index i of ids becomes index i of views and then the i-th
    // cast below. For example, index 8 is R.id.relativeLayout1, cast to RelativeLayout.
    int[] ids = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4,
        R.id.linearLayout1, R.id.linearLayout2, R.id.linearLayout3, R.id.linearLayout4,
        R.id.relativeLayout1, R.id.relativeLayout2, R.id.textView1, R.id.textView2,
        R.id.textView3};
    // Sized from ids, so adding an id grows the table, but the constructor call still needs a
    // matching argument and cast.
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A null at index i ends the method at once; later ids are never looked up, so only the
      // first missing one is reported.
      if (views[i] == null) {
        BindingFailure.fail("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
        // Reached only if BindingFailure.fail returns.
        return null;
      }
    }
    // Each cast throws ClassCastException if the view under that id has another type than its
    // slot, such as a TextView found at index 0.
    return new FragmentProvinceLightBinding((FrameLayout) rootView, (ImageView) views[0],
        (ImageView) views[1], (ImageView) views[2], (ImageView) views[3],
        (LinearLayout) views[4], (LinearLayout) views[5], (LinearLayout) views[6],
        (LinearLayout) views[7], (RelativeLayout) views[8], (RelativeLayout) views[9],
        (TextView) views[10], (TextView) views[11], (TextView) views[12]);
  }
}
