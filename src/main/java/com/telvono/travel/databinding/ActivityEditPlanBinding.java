/*
 * Holds typed references to the views of the activity_edit_plan layout, so callers can reach each
 * widget without repeated id lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind can also be called alone on a tree that is already inflated. It finds each
 * required child by id in a fixed order, then passes them all to the constructor in one call. The
 * first id that cannot be found stops the search and is reported by resource name through
 * BindingFailure.fail. Every field is final and set once, so a binding stays tied to the one view
 * tree it was built from.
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
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every other view is
 * exposed as a public final field.
 */
public final class ActivityEditPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundImageView imagePlanCover;

  /**
   * Bound to the view whose id is imagePlanCoverBg.
   */
  @NonNull
  public final ImageView ivHomeBg;

  /**
   * Bound to the view whose id is ll_datepicker.
   */
  @NonNull
  public final LinearLayout llDatepickerInside;

  @NonNull
  public final LinearLayout llMask;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mask;

  @NonNull
  public final RelativeLayout mask2;

  /**
   * Bound to the view whose id is recycler_view.
   */
  @NonNull
  public final RecyclerView rvDateRemind;

  @NonNull
  public final RecyclerView rvTemplate;

  /**
   * A nested binding for the included title layout rather than a plain view. bind builds it from
   * the view with id title_layout.
   */
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView tvAddTemplateHint;

  @NonNull
  public final TextView tvAddTemplateHint2;

  @NonNull
  public final TextView tvAddTemplateHint3;

  @NonNull
  public final TextView tvDatepickerDayDesc6;

  @NonNull
  public final TextView tvDatepickerDayDesc7;

  @NonNull
  public final TextView tvDatepickerDayDesc8;

  @NonNull
  public final TextView tvDatepickerEndDate;

  @NonNull
  public final TextView tvDatepickerEndDate2;

  @NonNull
  public final TextView tvDatepickerEndDate3;

  @NonNull
  public final TextView tvDatepickerStartDate;

  @NonNull
  public final NoPaddingTextView tvEditPlanCreate;

  @NonNull
  public final NoPaddingTextView tvEditPlanCreate2;

  @NonNull
  public final NoPaddingTextView tvSelectDate;

  @NonNull
  public final NoPaddingTextView tvSelectDate2;

  @NonNull
  public final NoPaddingTextView tvSelectRemindItem;

  @NonNull
  public final NoPaddingTextView tvSelectRemindItem2;

  @NonNull
  public final NoPaddingTextView tvSelectTemplate;

  @NonNull
  public final NoPaddingTextView tvSkip;

  /**
   * Bound to the view whose id is viewLine. It is typed as plain View, so widget-specific calls
   * need a cast.
   */
  @NonNull
  public final View viewLock;

  /**
   * Only stores the references and checks nothing. bind is the path that verifies every view
   * exists before calling this, so a direct caller must supply the real children of rootView
   * itself.
   */
  public ActivityEditPlanBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull RoundImageView imagePlanCover,
      @NonNull ImageView ivHomeBg, @NonNull LinearLayout llDatepickerInside,
      @NonNull LinearLayout llMask, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout mask, @NonNull RelativeLayout mask2, @NonNull RecyclerView rvDateRemind,
      @NonNull RecyclerView rvTemplate, @NonNull LayoutTitleBinding titleLayout,
      @NonNull TextView tvAddTemplateHint, @NonNull TextView tvAddTemplateHint2,
      @NonNull TextView tvAddTemplateHint3, @NonNull TextView tvDatepickerDayDesc6,
      @NonNull TextView tvDatepickerDayDesc7, @NonNull TextView tvDatepickerDayDesc8,
      @NonNull TextView tvDatepickerEndDate, @NonNull TextView tvDatepickerEndDate2,
      @NonNull TextView tvDatepickerEndDate3, @NonNull TextView tvDatepickerStartDate,
      @NonNull NoPaddingTextView tvEditPlanCreate, @NonNull NoPaddingTextView tvEditPlanCreate2,
      @NonNull NoPaddingTextView tvSelectDate, @NonNull NoPaddingTextView tvSelectDate2,
      @NonNull NoPaddingTextView tvSelectRemindItem, @NonNull NoPaddingTextView tvSelectRemindItem2,
      @NonNull NoPaddingTextView tvSelectTemplate, @NonNull NoPaddingTextView tvSkip,
      @NonNull View viewLock) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.imagePlanCover = imagePlanCover;
    this.ivHomeBg = ivHomeBg;
    this.llDatepickerInside = llDatepickerInside;
    this.llMask = llMask;
    this.mainLayout = mainLayout;
    this.mask = mask;
    this.mask2 = mask2;
    this.rvDateRemind = rvDateRemind;
    this.rvTemplate = rvTemplate;
    this.titleLayout = titleLayout;
    this.tvAddTemplateHint = tvAddTemplateHint;
    this.tvAddTemplateHint2 = tvAddTemplateHint2;
    this.tvAddTemplateHint3 = tvAddTemplateHint3;
    this.tvDatepickerDayDesc6 = tvDatepickerDayDesc6;
    this.tvDatepickerDayDesc7 = tvDatepickerDayDesc7;
    this.tvDatepickerDayDesc8 = tvDatepickerDayDesc8;
    this.tvDatepickerEndDate = tvDatepickerEndDate;
    this.tvDatepickerEndDate2 = tvDatepickerEndDate2;
    this.tvDatepickerEndDate3 = tvDatepickerEndDate3;
    this.tvDatepickerStartDate = tvDatepickerStartDate;
    this.tvEditPlanCreate = tvEditPlanCreate;
    this.tvEditPlanCreate2 = tvEditPlanCreate2;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDate2 = tvSelectDate2;
    this.tvSelectRemindItem = tvSelectRemindItem;
    this.tvSelectRemindItem2 = tvSelectRemindItem2;
    this.tvSelectTemplate = tvSelectTemplate;
    this.tvSkip = tvSkip;
    this.viewLock = viewLock;
  }

  /**
   * Returns the stored root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is still passed so
    // the root's layout params are generated for it. Inflating detached makes inflate return the
    // layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_edit_plan, parent, false);
    // Attachment is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from inflate or from an existing tree. It either returns a fully populated
   * binding or reports the first id it could not find.
   */
  @NonNull
  public static ActivityEditPlanBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, which skips the
    // constructor and reaches the report below. Only a run in which every view is found returns
    // from inside.
    missingId: {
      id = R.id.editText;
      // findChildViewById searches the children of rootView, so rootView's own id is not what is
      // matched here.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imagePlanCover;
      RoundImageView imagePlanCover = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanCover == null) {
        break missingId;
      }

      id = R.id.imagePlanCoverBg;
      ImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.ll_datepicker;
      LinearLayout llDatepickerInside = ViewBindings.findChildViewById(rootView, id);
      if (llDatepickerInside == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      LinearLayout llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mask;
      RelativeLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mask2;
      RelativeLayout mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView rvDateRemind = ViewBindings.findChildViewById(rootView, id);
      if (rvDateRemind == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // in the next step.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever LayoutTitleBinding.bind does with its own
      // children happens even if a later id here turns out to be missing.
      LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

      id = R.id.tv_add_template_hint;
      TextView tvAddTemplateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTemplateHint == null) {
        break missingId;
      }

      id = R.id.tv_add_template_hint2;
      TextView tvAddTemplateHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTemplateHint2 == null) {
        break missingId;
      }

      id = R.id.tv_add_template_hint3;
      TextView tvAddTemplateHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTemplateHint3 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_day_desc6;
      TextView tvDatepickerDayDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerDayDesc6 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_day_desc7;
      TextView tvDatepickerDayDesc7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerDayDesc7 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_day_desc8;
      TextView tvDatepickerDayDesc8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerDayDesc8 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_end_date;
      TextView tvDatepickerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerEndDate == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_end_date2;
      TextView tvDatepickerEndDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerEndDate2 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_end_date3;
      TextView tvDatepickerEndDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerEndDate3 == null) {
        break missingId;
      }

      id = R.id.tv_datepicker_start_date;
      TextView tvDatepickerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDatepickerStartDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_plan_create;
      NoPaddingTextView tvEditPlanCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlanCreate == null) {
        break missingId;
      }

      id = R.id.tv_edit_plan_create2;
      NoPaddingTextView tvEditPlanCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlanCreate2 == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      NoPaddingTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_date2;
      NoPaddingTextView tvSelectDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate2 == null) {
        break missingId;
      }

      id = R.id.tv_select_remind_item;
      NoPaddingTextView tvSelectRemindItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemindItem == null) {
        break missingId;
      }

      id = R.id.tv_select_remind_item2;
      NoPaddingTextView tvSelectRemindItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemindItem2 == null) {
        break missingId;
      }

      id = R.id.tv_select_template;
      NoPaddingTextView tvSelectTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTemplate == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      NoPaddingTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Last lookup. If it fails, the message names viewLine, the resource id, not the field name
      // viewLock.
      id = R.id.viewLine;
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, which throws ClassCastException for a root of another
      // type even when every child was found. The arguments must follow the constructor's
      // parameter order exactly, because many parameters share a type and a swap would still
      // compile.
      return new ActivityEditPlanBinding((RelativeLayout) rootView, editText, frameLayout,
          imagePlanCover, ivHomeBg, llDatepickerInside, llMask, mainLayout, mask, mask2,
          rvDateRemind, rvTemplate, binding_titleLayout, tvAddTemplateHint, tvAddTemplateHint2,
          tvAddTemplateHint3, tvDatepickerDayDesc6, tvDatepickerDayDesc7, tvDatepickerDayDesc8,
          tvDatepickerEndDate, tvDatepickerEndDate2, tvDatepickerEndDate3, tvDatepickerStartDate,
          tvEditPlanCreate, tvEditPlanCreate2, tvSelectDate, tvSelectDate2, tvSelectRemindItem,
          tvSelectRemindItem2, tvSelectTemplate, tvSkip, viewLock);
    }
    // Turns the id saved at the break into its full resource name. For example, a missing mask2
    // gives a name ending in ":id/mask2", and a missing ivHomeBg is reported as imagePlanCoverBg,
    // since the message uses layout ids rather than field names.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
