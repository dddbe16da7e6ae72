/*
 * Inflates or wraps the dialog_plan_chat_share layout and holds eleven typed child views under a
 * RelativeLayout root. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind looks up each ID in a fixed order, breaks at the first absent view and reports that view's
 * resource name; only a complete set reaches the constructor. The fields cover several TextViews,
 * two ImageViews, three LinearLayouts and a MaxHeightRecyclerView, all final and fixed once built.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * 对话框 Share视图绑定（ViewBinding）
 */
public final class DialogPlanChatShareBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the view it is given to RelativeLayout, so the layout's root
   * element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to R.id.adopted, not to an ID named copy; field names in this class do not follow their
   * IDs.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Bound to R.id.panel and typed as LinearLayout; the layout's view with that ID must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout weibo;

  @NonNull
  public final ImageView weiboIcon2;

  @NonNull
  public final LinearLayout weiboIcon3;

  @NonNull
  public final TextView weiboText2;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * Found under R.id.targets and typed as the app's MaxHeightRecyclerView.
   */
  @NonNull
  public final MaxHeightRecyclerView wxShareRecycler;

  @NonNull
  public final TextView title;

  public DialogPlanChatShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView copy,
      @NonNull TextView hint, @NonNull ImageView image, @NonNull TextView text,
      @NonNull LinearLayout weibo, @NonNull ImageView weiboIcon2,
      @NonNull LinearLayout weiboIcon3, @NonNull TextView weiboText2,
      @NonNull LinearLayout wrapper, @NonNull MaxHeightRecyclerView wxShareRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.copy = copy;
    this.hint = hint;
    this.image = image;
    this.text = text;
    this.weibo = weibo;
    this.weiboIcon2 = weiboIcon2;
    this.weiboIcon3 = weiboIcon3;
    this.weiboText2 = weiboText2;
    this.wrapper = wrapper;
    this.wxShareRecycler = wxShareRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPlanChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  public static DialogPlanChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent is used only for layout params,
    // and attachment happens below.
    View root = inflater.inflate(R.layout.dialog_plan_chat_share, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPlanChatShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out on null, so the search ends at the first absent view. For example, if
    // R.id.photo is missing, the message names photo and preview through title are never searched.
    missingId: {
      id = R.id.adopted;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.description;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // R.id.panel is also bound in the places dialog binding, but there it is a RelativeLayout;
      // each binding checks only its own layout.
      id = R.id.panel;
      LinearLayout weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView weiboIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (weiboIcon2 == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout weiboIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (weiboIcon3 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView weiboText2 = ViewBindings.findChildViewById(rootView, id);
      if (weiboText2 == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      id = R.id.targets;
      MaxHeightRecyclerView wxShareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wxShareRecycler == null) {
        break missingId;
      }

      // The title ID comes from a library's R class; findChildViewById matches the integer against
      // views in this layout.
      id = com.alipay.sdk.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only once all eleven lookups have succeeded, after which the root is cast to
      // RelativeLayout.
      return new DialogPlanChatShareBinding((RelativeLayout) rootView, copy, hint, image, text,
          weibo, weiboIcon2, weiboIcon3, weiboText2, wrapper, wxShareRecycler, title);
    }
    // Turns the remaining integer ID into its resource name so the failure message points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally; the caller then receives null rather than a binding.
    return null;
  }
}
