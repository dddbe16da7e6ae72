/*
 * Gives typed access to the activity_plan_chat_settings layout: a RelativeLayout root plus
 * twenty-six required children, among them two check boxes, a member RecyclerView and a
 * NestedScrollView. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up the children one at a time and builds the binding only after all twenty-six are found.
 * Lookup order differs from field order, and the constructor takes its arguments in lookup order.
 * On the first missing child, bind reports that id's resource name through BindingFailure.report
 * and returns null, so callers must check the result.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Every field is final and assigned once in the constructor; the binding never queries the view
 * tree again, so views replaced after binding are not picked up.
 */
public final class ActivityPlanChatSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearArrowIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView clearLabelText;

  @NonNull
  public final RelativeLayout clearContainer;

  @NonNull
  public final TextView clearValueText;

  @NonNull
  public final ImageView memberArrowIcon;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final RelativeLayout muteContainer;

  @NonNull
  public final CheckBox muteCheckBox;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final ImageView nameArrowIcon;

  @NonNull
  public final TextView nameValueText;

  @NonNull
  public final TextView noticeLabelText;

  @NonNull
  public final TextView noticeValueText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final CheckBox pinCheckBox;

  @NonNull
  public final ImageView pinArrowIcon;

  @NonNull
  public final RelativeLayout pinContainer;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final RelativeLayout reportContainer;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * With twenty-seven parameters, many of the same type, a swapped argument still compiles; match
   * each one against bind's call below, which passes them in lookup order.
   */
  public ActivityPlanChatSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox muteCheckBox, @NonNull RelativeLayout muteContainer,
      @NonNull ImageView backIcon, @NonNull ImageView clearArrowIcon, @NonNull ImageView clearIcon,
      @NonNull ImageView memberArrowIcon, @NonNull TextView clearLabelText,
      @NonNull TextView clearValueText, @NonNull ImageView qrCodeIcon,
      @NonNull TextView nameLabelText, @NonNull TextView nameValueText,
      @NonNull TextView noticeLabelText, @NonNull RecyclerView memberList,
      @NonNull ImageView nameArrowIcon, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull RelativeLayout clearContainer,
      @NonNull CheckBox pinCheckBox, @NonNull RelativeLayout pinContainer,
      @NonNull ImageView pinArrowIcon, @NonNull TextView noticeValueText,
      @NonNull RelativeLayout reportContainer, @NonNull TextView reportText,
      @NonNull NestedScrollView scrollView, @NonNull TextView footerText,
      @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.clearArrowIcon = clearArrowIcon;
    this.clearIcon = clearIcon;
    this.clearLabelText = clearLabelText;
    this.clearContainer = clearContainer;
    this.clearValueText = clearValueText;
    this.memberArrowIcon = memberArrowIcon;
    this.memberList = memberList;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.muteContainer = muteContainer;
    this.muteCheckBox = muteCheckBox;
    this.nameLabelText = nameLabelText;
    this.nameArrowIcon = nameArrowIcon;
    this.nameValueText = nameValueText;
    this.noticeLabelText = noticeLabelText;
    this.noticeValueText = noticeValueText;
    this.footerText = footerText;
    this.headerContainer = headerContainer;
    this.pinCheckBox = pinCheckBox;
    this.pinArrowIcon = pinArrowIcon;
    this.pinContainer = pinContainer;
    this.qrCodeIcon = qrCodeIcon;
    this.reportContainer = reportContainer;
    this.reportText = reportText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching, so the root is inflated without a container's
   * layout params.
   */
  public static ActivityPlanChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPlanChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; attaching happens below, after inflation.
    View root = inflater.inflate(R.layout.activity_plan_chat_settings, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    // Binding runs after attaching, so a null result can leave the root inside parent.
    return bind(root);
  }

  public static ActivityPlanChatSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the report below.
    int id;
    // Every break below exits this block with id naming the first missing view; only full success
    // reaches the return inside.
    missingId: {
      // The two check boxes and their containers are not looked up together: the mute pair comes
      // first, the pin pair near the end.
      id = R.id.mute_check_box;
      CheckBox muteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (muteCheckBox == null) {
        break missingId;
      }

      id = R.id.mute_container;
      RelativeLayout muteContainer = ViewBindings.findChildViewById(rootView, id);
      if (muteContainer == null) {
        break missingId;
      }

      // backIcon is found by the back_button id.
      id = R.id.back_button;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.clear_arrow_icon;
      ImageView clearArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearArrowIcon == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.member_arrow_icon;
      ImageView memberArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberArrowIcon == null) {
        break missingId;
      }

      id = R.id.clear_label_text;
      TextView clearLabelText = ViewBindings.findChildViewById(rootView, id);
      if (clearLabelText == null) {
        break missingId;
      }

      id = R.id.clear_value_text;
      TextView clearValueText = ViewBindings.findChildViewById(rootView, id);
      if (clearValueText == null) {
        break missingId;
      }

      // qrCodeIcon's id is read from another package's R class rather than the app's, so the
      // layout must carry a view with that id.
      id = com.igexin.hwp.R.id.divider;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.name_label_text;
      TextView nameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelText == null) {
        break missingId;
      }

      // nameValueText is found by main_content; the view with that id must be a TextView or this
      // assignment throws ClassCastException.
      id = R.id.main_content;
      TextView nameValueText = ViewBindings.findChildViewById(rootView, id);
      if (nameValueText == null) {
        break missingId;
      }

      id = R.id.notice_label_text;
      TextView noticeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (noticeLabelText == null) {
        break missingId;
      }

      // The binding only stores memberList; it sets no adapter or layout manager.
      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.name_arrow_icon;
      ImageView nameArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameArrowIcon == null) {
        break missingId;
      }

      // leftColumn and rightColumn are two separate required lookups; either one missing fails the
      // whole bind.
      id = R.id.left_column;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.right_column;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.clear_container;
      RelativeLayout clearContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearContainer == null) {
        break missingId;
      }

      id = R.id.pin_check_box;
      CheckBox pinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pinCheckBox == null) {
        break missingId;
      }

      id = R.id.pin_container;
      RelativeLayout pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.pin_arrow_icon;
      ImageView pinArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinArrowIcon == null) {
        break missingId;
      }

      id = R.id.notice_value_text;
      TextView noticeValueText = ViewBindings.findChildViewById(rootView, id);
      if (noticeValueText == null) {
        break missingId;
      }

      id = R.id.report_container;
      RelativeLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.report_text;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // scrollView must be a NestedScrollView; a plain ScrollView with this id would throw
      // ClassCastException on assignment.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // footerText's id also comes from another package's R class, under the name title.
      id = com.alipay.sdk.R.id.title;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // headerContainer is found by title_bar, the id other bindings in this package use for
      // different fields; each lookup only searches this rootView.
      id = R.id.title_bar;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the arguments follow the lookup order above,
      // matching the constructor's parameter order.
      return new ActivityPlanChatSettingsBinding((RelativeLayout) rootView, muteCheckBox,
          muteContainer, backIcon, clearArrowIcon, clearIcon, memberArrowIcon, clearLabelText,
          clearValueText, qrCodeIcon, nameLabelText, nameValueText, noticeLabelText, memberList,
          nameArrowIcon, leftColumn, rightColumn, clearContainer, pinCheckBox, pinContainer,
          pinArrowIcon, noticeValueText, reportContainer, reportText, scrollView, footerText,
          headerContainer);
    }
    // Turns the failing numeric id into its package:type/entry name, so a missing scroll_view
    // gives a name ending in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    // Callers of bind and of both inflate overloads receive this null when any child is missing.
    return null;
  }
}
