/*
 * Gives typed, final references to the views of the activity_plan_chat layout so callers do not
 * look them up by ID. Both inflate overloads build the layout from R.layout.activity_plan_chat and
 * pass its root to bind. bind searches for each required child ID in a fixed order, wraps the two
 * included sub-layouts in their own binding classes and calls the constructor. When any lookup
 * comes back null, bind stops at that ID and passes a message naming it to BindingFailure.fail
 * instead of creating a binding. An instance keeps pointing at the views it was bound with for its
 * whole life.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

/**
 * Every field but rootView is filled from a child lookup in bind. Field names do not follow the
 * layout IDs, so check bind for which ID feeds which field.
 */
public final class ActivityPlanChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it gets to RelativeLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final DropShadowLayout inputShadowLayout;

  @NonNull
  public final View inputSpace;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout messageMoreFrame;

  @NonNull
  public final DropShadowLayout moreShadowLayout;

  /**
   * Not a View but a binding for the included layout whose root has ID loading_indicator; that
   * layout's views are reached through this binding.
   */
  @NonNull
  public final DialogLoadingBinding moreProgress;

  @NonNull
  public final FrameLayout moreRoot;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final TextView planProgressValue;

  @NonNull
  public final View progressSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvEmptyAdd;

  @NonNull
  public final ImageView rvMore;

  @NonNull
  public final TextView rvMoreLabel;

  @NonNull
  public final TextView rvMorePower;

  @NonNull
  public final TextView rvMoreSsl;

  @NonNull
  public final LinearLayout rvTitle;

  @NonNull
  public final TextView rvTitleDn;

  @NonNull
  public final TextView rvTitleDn1;

  @NonNull
  public final DropShadowLayout titleShadowLayout;

  @NonNull
  public final LinearLayout titleText1;

  /**
   * Binding for the included layout whose root has ID recording, built by
   * LayoutPlanChatRecordingBinding.bind rather than held as a plain View.
   */
  @NonNull
  public final LayoutPlanChatRecordingBinding viewParam;

  @NonNull
  public final TextView viewPlanBookFroot;

  @NonNull
  public final FrameLayout viewPlanBookLl;

  @NonNull
  public final View weatherItem;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView weatherTitleCity;

  @NonNull
  public final TextView weatherTitleSelect;

  @NonNull
  public final RelativeLayout weatherTitleTag;

  @NonNull
  public final DropShadowLayout weatherTitleTag1;

  @NonNull
  public final ImageView weatherTitleTag2;

  public ActivityPlanChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivVoice, @NonNull DropShadowLayout inputShadowLayout,
      @NonNull View inputSpace, @NonNull LinearLayout llTitle, @NonNull TextView messageTitle,
      @NonNull EditText messageEdit, @NonNull LinearLayout messageLayout,
      @NonNull FrameLayout messageMoreFrame, @NonNull DropShadowLayout moreShadowLayout,
      @NonNull DialogLoadingBinding moreProgress, @NonNull FrameLayout moreRoot,
      @NonNull TextView moreTitle, @NonNull TextView planProgressValue,
      @NonNull View progressSpace, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvEmptyAdd, @NonNull ImageView rvMore, @NonNull TextView rvMoreLabel,
      @NonNull TextView rvMorePower, @NonNull TextView rvMoreSsl, @NonNull LinearLayout rvTitle,
      @NonNull TextView rvTitleDn, @NonNull TextView rvTitleDn1,
      @NonNull DropShadowLayout titleShadowLayout, @NonNull LinearLayout titleText1,
      @NonNull LayoutPlanChatRecordingBinding viewParam, @NonNull TextView viewPlanBookFroot,
      @NonNull FrameLayout viewPlanBookLl, @NonNull View weatherItem, @NonNull TextView weatherText,
      @NonNull ImageView weatherTitleCity, @NonNull TextView weatherTitleSelect,
      @NonNull RelativeLayout weatherTitleTag, @NonNull DropShadowLayout weatherTitleTag1,
      @NonNull ImageView weatherTitleTag2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVoice = ivVoice;
    this.inputShadowLayout = inputShadowLayout;
    this.inputSpace = inputSpace;
    this.llTitle = llTitle;
    this.messageTitle = messageTitle;
    this.messageEdit = messageEdit;
    this.messageLayout = messageLayout;
    this.messageMoreFrame = messageMoreFrame;
    this.moreShadowLayout = moreShadowLayout;
    this.moreProgress = moreProgress;
    this.moreRoot = moreRoot;
    this.moreTitle = moreTitle;
    this.planProgressValue = planProgressValue;
    this.progressSpace = progressSpace;
    this.recyclerView = recyclerView;
    this.rvEmptyAdd = rvEmptyAdd;
    this.rvMore = rvMore;
    this.rvMoreLabel = rvMoreLabel;
    this.rvMorePower = rvMorePower;
    this.rvMoreSsl = rvMoreSsl;
    this.rvTitle = rvTitle;
    this.rvTitleDn = rvTitleDn;
    this.rvTitleDn1 = rvTitleDn1;
    this.titleShadowLayout = titleShadowLayout;
    this.titleText1 = titleText1;
    this.viewParam = viewParam;
    this.viewPlanBookFroot = viewPlanBookFroot;
    this.viewPlanBookLl = viewPlanBookLl;
    this.weatherItem = weatherItem;
    this.weatherText = weatherText;
    this.weatherTitleCity = weatherTitleCity;
    this.weatherTitleSelect = weatherTitleSelect;
    this.weatherTitleTag = weatherTitleTag;
    this.weatherTitleTag1 = weatherTitleTag1;
    this.weatherTitleTag2 = weatherTitleTag2;
  }

  /**
   * Returns the root as RelativeLayout rather than View, a narrower return type the override
   * allows, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no container
   * to be resolved against. Use the three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ActivityPlanChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // layout params, and LayoutInflater returns the inflated root instead of the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_plan_chat, parent, false);
    // Attaching is done by hand only on request. With attachToParent true a non-null parent is
    // required, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break leaves the block it still names the
    // view that was not found, which the code after the block reports.
    int id;
    // Each break jumps past the rest of this labelled block, so the lookups stop at the first
    // missing view and only that one ID is reported even if several are absent. Example: with back
    // and background present but composer absent, control leaves the block with id equal to
    // R.id.composer.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and is generic, so the declared
      // local type becomes a cast. A view with this ID of another class throws ClassCastException
      // here instead of taking the missing-ID path.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.background;
      // The view with ID background is stored in ivVoice. Which field a view lands in is set by
      // its position in the constructor call, not by its ID.
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.composer;
      DropShadowLayout inputShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputShadowLayout == null) {
        break missingId;
      }

      id = R.id.composer_divider;
      View inputSpace = ViewBindings.findChildViewById(rootView, id);
      if (inputSpace == null) {
        break missingId;
      }

      id = R.id.composer_surface;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.hold;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.input;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.input_field;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.input_row;
      FrameLayout messageMoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (messageMoreFrame == null) {
        break missingId;
      }

      id = R.id.input_shadow;
      DropShadowLayout moreShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreShadowLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      // Found as a plain View because it is the root of an included layout; its own child lookups
      // happen inside DialogLoadingBinding.bind.
      View moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }
      // The constructor receives this wrapped binding for moreProgress, not the raw view.
      DialogLoadingBinding bindingMoreProgress = DialogLoadingBinding.bind(moreProgress);

      id = R.id.loading_overlay;
      FrameLayout moreRoot = ViewBindings.findChildViewById(rootView, id);
      if (moreRoot == null) {
        break missingId;
      }

      id = R.id.luggage;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView planProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (planProgressValue == null) {
        break missingId;
      }

      id = R.id.mention_dim;
      View progressSpace = ViewBindings.findChildViewById(rootView, id);
      if (progressSpace == null) {
        break missingId;
      }

      id = R.id.mention_members;
      // Two RecyclerViews come next: mention_members goes to recyclerView and messages to
      // rvEmptyAdd. Both share a type, so swapping them in the constructor call would still
      // compile.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView rvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvEmptyAdd == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.more_bill;
      TextView rvMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreLabel == null) {
        break missingId;
      }

      id = R.id.more_image;
      TextView rvMorePower = ViewBindings.findChildViewById(rootView, id);
      if (rvMorePower == null) {
        break missingId;
      }

      id = R.id.more_location;
      TextView rvMoreSsl = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreSsl == null) {
        break missingId;
      }

      id = R.id.more_panel;
      LinearLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.more_place;
      TextView rvTitleDn = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleDn == null) {
        break missingId;
      }

      id = R.id.places;
      TextView rvTitleDn1 = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleDn1 == null) {
        break missingId;
      }

      id = R.id.places_shadow;
      DropShadowLayout titleShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleShadowLayout == null) {
        break missingId;
      }

      id = R.id.quick_actions;
      LinearLayout titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.recording;
      View viewParam = ViewBindings.findChildViewById(rootView, id);
      if (viewParam == null) {
        break missingId;
      }
      // As with loading_indicator, the included root under ID recording is wrapped in its own
      // binding, and that binding is passed on as viewParam.
      LayoutPlanChatRecordingBinding bindingViewParam = LayoutPlanChatRecordingBinding.bind(viewParam);

      id = R.id.restriction;
      TextView viewPlanBookFroot = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanBookFroot == null) {
        break missingId;
      }

      id = R.id.send;
      FrameLayout viewPlanBookLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanBookLl == null) {
        break missingId;
      }

      id = R.id.send_background;
      View weatherItem = ViewBindings.findChildViewById(rootView, id);
      if (weatherItem == null) {
        break missingId;
      }

      id = R.id.send_label;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView weatherTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherTitleCity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView weatherTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (weatherTitleSelect == null) {
        break missingId;
      }

      // The toolbar ID must resolve to a RelativeLayout; it is stored as weatherTitleTag.
      id = R.id.toolbar;
      RelativeLayout weatherTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (weatherTitleTag == null) {
        break missingId;
      }

      id = R.id.unread;
      DropShadowLayout weatherTitleTag1 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTitleTag1 == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView weatherTitleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (weatherTitleTag2 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (TextView, ImageView, DropShadowLayout,
      // FrameLayout). This order must match the constructor's parameter list exactly, or views
      // silently land in the wrong fields.
      return new ActivityPlanChatBinding((RelativeLayout) rootView, ivBack, ivVoice,
          inputShadowLayout, inputSpace, llTitle, messageTitle, messageEdit, messageLayout,
          messageMoreFrame, moreShadowLayout, bindingMoreProgress, moreRoot, moreTitle,
          planProgressValue, progressSpace, recyclerView, rvEmptyAdd, rvMore, rvMoreLabel,
          rvMorePower, rvMoreSsl, rvTitle, rvTitleDn, rvTitleDn1, titleShadowLayout, titleText1,
          bindingViewParam, viewPlanBookFroot, viewPlanBookLl, weatherItem, weatherText,
          weatherTitleCity, weatherTitleSelect, weatherTitleTag, weatherTitleTag1,
          weatherTitleTag2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingFailure.fail returns, in which case the caller gets null from bind.
    return null;
  }
}
