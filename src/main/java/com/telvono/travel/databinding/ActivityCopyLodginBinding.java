/*
 * Gives typed field access to the activity_copy_lodgin layout: a RecyclerView, two text views and
 * an included title bar held as a nested LayoutTitleBinding. inflate builds the tree and passes
 * its root to bind. bind takes the root itself as one of the fields and looks up four children in
 * order. A missing child ends the lookups and is reported through BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityCopyLodginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a child view: bind fills it with the same cast root that fills rootView, so both fields
   * always refer to one view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityCopyLodginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.layoutTitle = layoutTitle;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCopyLodginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCopyLodginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the addView below attaches the root, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_copy_lodgin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCopyLodginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for this field: the root is cast once, before any child search, so a
      // root that is not a RelativeLayout fails here before any id is checked.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rv_copy_date;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_copy_bar;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The view under top_copy_bar is wrapped in its own binding, which the layoutTitle field
      // keeps.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_confirm;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_hint;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The one cast root is passed twice, as rootView and as relativeLayout; this is reached only
      // after all four child lookups succeed.
      return new ActivityCopyLodginBinding(relativeLayout, relativeLayout, recyclerView,
          binding_layoutTitle, textView1, textView2);
    }
    // Reached only by a break. The resource name of the missing id forms the message, and null is
    // returned after BindingFailure.fail.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
