/*
 * Gives typed access to nine views of the fragment_share_map_one layout, among them a MapView from
 * the com.amap.api.maps library, a CardView, a NestedScrollView and a plain View from view_title.
 * Callers inflate through either overload, both of which end in bind, or pass an existing tree to
 * bind directly. bind looks up the nine ids in a fixed order and builds the binding only when all
 * of them are present; otherwise it names the first missing id. The binding only holds the
 * references and makes no calls on the MapView, so any lifecycle calls that view needs stay with
 * the caller.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentShareMapOneBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CardView cardView;

  public final ImageView imageView;

  public final MapView mapView;

  public final RelativeLayout relativeLayout;

  public final NestedScrollView scrollView;

  /**
   * Bound from tv_time; secondNoPaddingTextView is bound from tv_title.
   */
  public final NoPaddingTextView firstNoPaddingTextView;

  public final NoPaddingTextView secondNoPaddingTextView;

  public final TextView textView;

  /**
   * Typed only as View, so a view of any class with id view_title satisfies bind; a caller that
   * needs a subtype must cast it.
   */
  public final View view;

  public FragmentShareMapOneBinding(RelativeLayout rootView,
      CardView cardView, ImageView imageView, MapView mapView,
      RelativeLayout relativeLayout, NestedScrollView scrollView,
      NoPaddingTextView firstNoPaddingTextView,
      NoPaddingTextView secondNoPaddingTextView, TextView textView,
      View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.mapView = mapView;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.firstNoPaddingTextView = firstNoPaddingTextView;
    this.secondNoPaddingTextView = secondNoPaddingTextView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentShareMapOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentShareMapOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; parent, when given,
    // supplies only layout params unless attachToParent asks for addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_share_map_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShareMapOneBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. With both cv_map
      // and map_view missing, the message names cv_map, because the first null breaks out before
      // map_view is searched.
      id = R.id.cv_map;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The inferred generic type means a view with id map_view must be this MapView class or a
      // subclass of it, or the assignment throws a ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      NoPaddingTextView firstNoPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNoPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView secondNoPaddingTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNoPaddingTextView == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_title;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the result is null; the cast
      // of rootView is the only check on the root's class.
      return new FragmentShareMapOneBinding((RelativeLayout) rootView, cardView, imageView, mapView,
          relativeLayout, scrollView, firstNoPaddingTextView, secondNoPaddingTextView, textView,
          view);
    }
    // getResourceName expands the id left by the failing step into its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
