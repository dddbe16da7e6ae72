/*
 * Binds a LinearLayout-rooted item with two required NoPaddingTextView children and a required
 * separator view. bind checks the three ids in a fixed order inside a labeled block, and the first
 * absent one breaks out. The code after the block turns that id into a resource name for the
 * failure message.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemSearchForeignAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoPaddingTextView areaCnTextView;

  @NonNull
  public final NoPaddingTextView areaEnTextView;

  @NonNull
  public final View separatorView;

  public ItemSearchForeignAreaBinding(@NonNull final LinearLayout rootLayout,
      @NonNull final NoPaddingTextView areaCnTextView,
      @NonNull final NoPaddingTextView areaEnTextView, @NonNull final View separatorView) {
    this.rootLayout = rootLayout;
    this.areaCnTextView = areaCnTextView;
    this.areaEnTextView = areaEnTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchForeignAreaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only lends layout params here; attaching is left to the addView branch below.
    final View root = inflater.inflate(R.layout.item_search_foreign_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemSearchForeignAreaBinding.bind(root);
  }

  @NonNull
  public static ItemSearchForeignAreaBinding inflate(@NonNull final LayoutInflater inflater) {
    return ItemSearchForeignAreaBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchForeignAreaBinding bind(@NonNull final View rootView) {
    // id is reassigned before every lookup, so when a break happens it still holds the id that was
    // not found.
    int id;
    missingId: {
      id = R.id.tv_city_from;
      final NoPaddingTextView areaCnTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaCnTextView == null) {
        // Example: if tv_city_from is present but tv_city_name is missing, control leaves at the
        // second check and the message names tv_city_name. In that case tv_city_underline is never
        // looked up.
        break missingId;
      }

      id = R.id.tv_city_name;
      final NoPaddingTextView areaEnTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaEnTextView == null) {
        break missingId;
      }

      id = R.id.tv_city_underline;
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast comes last, so a wrong root
      // type shows up only after the children are found.
      return new ItemSearchForeignAreaBinding((LinearLayout) rootView, areaCnTextView,
          areaEnTextView, separatorView);
    }
    // Reached only through a break, with id holding the lookup that came back null.
    final String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
