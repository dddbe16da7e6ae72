/*
 * Binds the item_plan_chat_message row, a LinearLayout root that holds avatars, a card with
 * dislike controls, a like group, read-receipt avatars, voice and settlement text, and six
 * included sub-layouts: adjustment, bill, guide, link and settlement cards plus a voice icon. Both
 * inflate overloads end in bind. bind looks up each child by id in alphabetical order of the ids,
 * wraps each included view in its own binding class, and passes everything to the constructor. If
 * any lookup fails, nothing is built; the id of that view is reported and null is returned if the
 * failure call returns.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.PlanChatReactionCountView;

import unnamed.BindingFailure;

public final class ItemPlanChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding of the included view with id adjustment_card rather than the view itself, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final LayoutPlanChatAdjustmentCardBinding adjustmentCard;

  /**
   * TextView with id analysis_status.
   */
  @NonNull
  public final TextView actionText;

  /**
   * ImageView with id card_image.
   */
  @NonNull
  public final ImageView actionIcon;

  /**
   * RelativeLayout with id dislike_target. The views with ids dislike_button, dislike_count,
   * dislike_icon and dislike_outline are held in shadowLayout, reactionCount, commentIcon and
   * likeIcon.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  /**
   * TextView with id card_action.
   */
  @NonNull
  public final TextView cardTitle;

  /**
   * LinearLayout with id card.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * TextView with id card_added.
   */
  @NonNull
  public final TextView contentText;

  /**
   * ShapeableImageView with id avatar_end; sideAvatar holds the one with id avatar_start.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView sideAvatar;

  @NonNull
  public final LayoutPlanChatBillCardBinding billCard;

  /**
   * imageOne to imageFive hold the views with ids read_avatar_0 to read_avatar_4, in that order.
   */
  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final ShapeableImageView imageFive;

  /**
   * FrameLayout with id read_avatars.
   */
  @NonNull
  public final FrameLayout imageFrame;

  /**
   * TextView with id read_label.
   */
  @NonNull
  public final TextView imageCaption;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final PlanChatReactionCountView reactionCount;

  /**
   * DropShadowLayout with id card_shadow; shadowLayout below holds the one with id dislike_button.
   */
  @NonNull
  public final DropShadowLayout secondShadowLayout;

  @NonNull
  public final DropShadowLayout shadowLayout;

  /**
   * TextView with id card_description.
   */
  @NonNull
  public final TextView countText;

  /**
   * TextView with id time, taken from another package's R class rather than the app's.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView likeIcon;

  /**
   * ImageView with id card_map.
   */
  @NonNull
  public final ImageView moreIcon;

  /**
   * LinearLayout with id message_row.
   */
  @NonNull
  public final LinearLayout quoteLayout;

  @NonNull
  public final TextView nameText;

  /**
   * TextView with id card_label.
   */
  @NonNull
  public final TextView replyText;

  /**
   * ImageView with id photo.
   */
  @NonNull
  public final ImageView statusIcon;

  /**
   * TextView with id card_title.
   */
  @NonNull
  public final TextView statusText;

  /**
   * RelativeLayout with id like_target. Its group, like_button, like_count, like_icon and
   * like_outline, is held in guideShadowLayout, guideReactionCount, guideCommentIcon and
   * guideLikeIcon.
   */
  @NonNull
  public final RelativeLayout guideLayout;

  /**
   * Binding of the included view with id guide_card.
   */
  @NonNull
  public final LayoutPlanChatGuideCardBinding guideCard;

  @NonNull
  public final DropShadowLayout guideShadowLayout;

  @NonNull
  public final ImageView guideCommentIcon;

  @NonNull
  public final PlanChatReactionCountView guideReactionCount;

  @NonNull
  public final ImageView guideLikeIcon;

  /**
   * TextView with id image_rejected.
   */
  @NonNull
  public final TextView guideText;

  /**
   * LinearLayout with id voice_bubble.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * LinearLayout with id voice_row.
   */
  @NonNull
  public final LinearLayout settlementLayout;

  /**
   * Binding of the included view with id settlement_card.
   */
  @NonNull
  public final LayoutPlanChatSettlementCardBinding settlementCard;

  /**
   * TextView with id system_message. settlementDate, settlementStatus and settlementText hold the
   * views with ids transcribe, transcription and duration.
   */
  @NonNull
  public final TextView settlementAmount;

  @NonNull
  public final TextView settlementDate;

  @NonNull
  public final TextView settlementStatus;

  @NonNull
  public final TextView settlementText;

  /**
   * LinearLayout with id reactions.
   */
  @NonNull
  public final LinearLayout extraLayout;

  /**
   * ImageView with id send_failed.
   */
  @NonNull
  public final ImageView voteIcon;

  /**
   * LinearLayout with id read_receipt.
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * LinearLayout with id message_column.
   */
  @NonNull
  public final LinearLayout linkLayout;

  /**
   * Always the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout messageLayout;

  /**
   * Binding of the included view with id voice_icon. linkCard below binds the one with id
   * link_card.
   */
  @NonNull
  public final LayoutPlanChatVoiceIconBinding voiceIcon;

  @NonNull
  public final LayoutPlanChatLinkCardBinding linkCard;

  /**
   * The parameter order differs from the field order and must match bind's call argument by
   * argument. Many parameters share a type (TextView, ImageView, LinearLayout, DropShadowLayout),
   * so a swapped pair still compiles and quietly binds the wrong view to a field.
   */
  public ItemPlanChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutPlanChatAdjustmentCardBinding adjustmentCard, @NonNull TextView actionText,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView sideAvatar,
      @NonNull LayoutPlanChatBillCardBinding billCard, @NonNull TextView bodyText,
      @NonNull LinearLayout contentLayout, @NonNull TextView cardTitle,
      @NonNull TextView contentText, @NonNull TextView countText, @NonNull ImageView actionIcon,
      @NonNull TextView replyText, @NonNull ImageView moreIcon,
      @NonNull DropShadowLayout secondShadowLayout, @NonNull TextView statusText,
      @NonNull DropShadowLayout shadowLayout, @NonNull PlanChatReactionCountView reactionCount,
      @NonNull ImageView commentIcon, @NonNull ImageView likeIcon,
      @NonNull RelativeLayout cardLayout, @NonNull TextView settlementText,
      @NonNull LayoutPlanChatGuideCardBinding guideCard, @NonNull TextView guideText,
      @NonNull DropShadowLayout guideShadowLayout,
      @NonNull PlanChatReactionCountView guideReactionCount, @NonNull ImageView guideCommentIcon,
      @NonNull ImageView guideLikeIcon, @NonNull RelativeLayout guideLayout,
      @NonNull LayoutPlanChatLinkCardBinding linkCard, @NonNull LinearLayout linkLayout,
      @NonNull LinearLayout messageLayout, @NonNull LinearLayout quoteLayout,
      @NonNull TextView nameText, @NonNull ImageView statusIcon,
      @NonNull LinearLayout extraLayout, @NonNull ShapeableImageView imageOne,
      @NonNull ShapeableImageView imageTwo, @NonNull ShapeableImageView imageThree,
      @NonNull ShapeableImageView imageFour, @NonNull ShapeableImageView imageFive,
      @NonNull FrameLayout imageFrame, @NonNull TextView imageCaption,
      @NonNull LinearLayout footerLayout, @NonNull ImageView voteIcon,
      @NonNull LayoutPlanChatSettlementCardBinding settlementCard,
      @NonNull TextView settlementAmount, @NonNull TextView dateText,
      @NonNull TextView settlementDate, @NonNull TextView settlementStatus,
      @NonNull LinearLayout bottomLayout, @NonNull LayoutPlanChatVoiceIconBinding voiceIcon,
      @NonNull LinearLayout settlementLayout) {
    this.rootView = rootView;
    this.adjustmentCard = adjustmentCard;
    this.actionText = actionText;
    this.avatar = avatar;
    this.sideAvatar = sideAvatar;
    this.billCard = billCard;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
    this.cardTitle = cardTitle;
    this.contentText = contentText;
    this.countText = countText;
    this.actionIcon = actionIcon;
    this.replyText = replyText;
    this.moreIcon = moreIcon;
    this.secondShadowLayout = secondShadowLayout;
    this.statusText = statusText;
    this.shadowLayout = shadowLayout;
    this.reactionCount = reactionCount;
    this.commentIcon = commentIcon;
    this.likeIcon = likeIcon;
    this.cardLayout = cardLayout;
    this.settlementText = settlementText;
    this.guideCard = guideCard;
    this.guideText = guideText;
    this.guideShadowLayout = guideShadowLayout;
    this.guideReactionCount = guideReactionCount;
    this.guideCommentIcon = guideCommentIcon;
    this.guideLikeIcon = guideLikeIcon;
    this.guideLayout = guideLayout;
    this.linkCard = linkCard;
    this.linkLayout = linkLayout;
    this.messageLayout = messageLayout;
    this.quoteLayout = quoteLayout;
    this.nameText = nameText;
    this.statusIcon = statusIcon;
    this.extraLayout = extraLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageFrame = imageFrame;
    this.imageCaption = imageCaption;
    this.footerLayout = footerLayout;
    this.voteIcon = voteIcon;
    this.settlementCard = settlementCard;
    this.settlementAmount = settlementAmount;
    this.dateText = dateText;
    this.settlementDate = settlementDate;
    this.settlementStatus = settlementStatus;
    this.bottomLayout = bottomLayout;
    this.voiceIcon = voiceIcon;
    this.settlementLayout = settlementLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPlanChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, since addView is called on it. Inflation
   * passes false so parent only supplies layout params.
   */
  public static ItemPlanChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is kept in a local named after the field it fills. A missing view leaves the
   * block at once, so no lookup after it runs and no nested binding after it is built.
   */
  public static ItemPlanChatMessageBinding bind(@NonNull View rootView) {
    // Lookups run in order; the id of the first missing view is reported.
    int id;
    missingId: {
      // Included layouts are first found as plain Views and null-checked, so the nested bind below
      // is never handed null.
      id = R.id.adjustment_card;
      View adjustmentCard = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentCard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups in
      // this row. Whatever that bind does with its own inner views happens at this point.
      LayoutPlanChatAdjustmentCardBinding binding_adjustmentCard = LayoutPlanChatAdjustmentCardBinding.bind(adjustmentCard);

      id = R.id.analysis_status;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.avatar_end;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_start;
      ShapeableImageView sideAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sideAvatar == null) {
        break missingId;
      }

      id = R.id.bill_card;
      View billCard = ViewBindings.findChildViewById(rootView, id);
      if (billCard == null) {
        break missingId;
      }
      LayoutPlanChatBillCardBinding binding_billCard = LayoutPlanChatBillCardBinding.bind(billCard);

      id = R.id.body;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The id card is a LinearLayout here but fills contentLayout; the TextViews with ids
      // card_action and onward fill fields with unrelated names, so go by the id when changing
      // one.
      id = R.id.card;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.card_action;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_added;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.card_description;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.card_map;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.card_shadow;
      DropShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondShadowLayout == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The dislike group's ids fill shadowLayout, reactionCount, commentIcon, likeIcon and
      // cardLayout, not fields named after dislike.
      id = R.id.dislike_button;
      DropShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.dislike_count;
      PlanChatReactionCountView reactionCount = ViewBindings.findChildViewById(rootView, id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.dislike_outline;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.dislike_target;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView settlementText = ViewBindings.findChildViewById(rootView, id);
      if (settlementText == null) {
        break missingId;
      }

      id = R.id.guide_card;
      View guideCard = ViewBindings.findChildViewById(rootView, id);
      if (guideCard == null) {
        break missingId;
      }
      LayoutPlanChatGuideCardBinding binding_guideCard = LayoutPlanChatGuideCardBinding.bind(guideCard);

      id = R.id.image_rejected;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      // The like group's ids fill the guide-prefixed fields, while the view with id guide_card
      // fills guideCard.
      id = R.id.like_button;
      DropShadowLayout guideShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideShadowLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      PlanChatReactionCountView guideReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (guideReactionCount == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView guideCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideCommentIcon == null) {
        break missingId;
      }

      id = R.id.like_outline;
      ImageView guideLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideLikeIcon == null) {
        break missingId;
      }

      id = R.id.like_target;
      RelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.link_card;
      View linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }
      LayoutPlanChatLinkCardBinding binding_linkCard = LayoutPlanChatLinkCardBinding.bind(linkCard);

      id = R.id.message_column;
      LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup and needs no id. A root that is not a
      // LinearLayout throws ClassCastException here, after every earlier lookup has succeeded,
      // rather than taking the missing-id path.
      LinearLayout messageLayout = (LinearLayout) rootView;

      id = R.id.message_row;
      LinearLayout quoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (quoteLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.reactions;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // The five read_avatar lookups run in index order, so if read_avatar_2 is missing, id holds
      // R.id.read_avatar_2 at the break and read_avatar_3 is never searched.
      id = R.id.read_avatar_0;
      ShapeableImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.read_avatar_1;
      ShapeableImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.read_avatar_2;
      ShapeableImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.read_avatar_3;
      ShapeableImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.read_avatar_4;
      ShapeableImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.read_avatars;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.read_label;
      TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.read_receipt;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.send_failed;
      ImageView voteIcon = ViewBindings.findChildViewById(rootView, id);
      if (voteIcon == null) {
        break missingId;
      }

      id = R.id.settlement_card;
      View settlementCard = ViewBindings.findChildViewById(rootView, id);
      if (settlementCard == null) {
        break missingId;
      }
      LayoutPlanChatSettlementCardBinding binding_settlementCard = LayoutPlanChatSettlementCardBinding.bind(settlementCard);

      id = R.id.system_message;
      TextView settlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (settlementAmount == null) {
        break missingId;
      }

      // This id comes from another package's R class, so its resource name in a failure message
      // carries that package's name.
      id = com.alipay.sdk.R.id.time;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.transcribe;
      TextView settlementDate = ViewBindings.findChildViewById(rootView, id);
      if (settlementDate == null) {
        break missingId;
      }

      id = R.id.transcription;
      TextView settlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (settlementStatus == null) {
        break missingId;
      }

      id = R.id.voice_bubble;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The voice icon is an included layout, bound the same way as the cards above.
      id = R.id.voice_icon;
      View voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }
      LayoutPlanChatVoiceIconBinding binding_voiceIcon = LayoutPlanChatVoiceIconBinding.bind(voiceIcon);

      id = R.id.voice_row;
      LinearLayout settlementLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementLayout == null) {
        break missingId;
      }

      // messageLayout is passed twice, first as rootView and again as the messageLayout field, so
      // both fields refer to one view.
      return new ItemPlanChatMessageBinding(messageLayout, binding_adjustmentCard,
          actionText, avatar, sideAvatar, binding_billCard, bodyText, contentLayout, cardTitle,
          contentText, countText, actionIcon, replyText, moreIcon, secondShadowLayout,
          statusText, shadowLayout, reactionCount, commentIcon, likeIcon, cardLayout,
          settlementText, binding_guideCard, guideText, guideShadowLayout, guideReactionCount,
          guideCommentIcon, guideLikeIcon, guideLayout, binding_linkCard, linkLayout,
          messageLayout, quoteLayout, nameText, statusIcon, extraLayout, imageOne, imageTwo,
          imageThree, imageFour, imageFive, imageFrame, imageCaption, footerLayout, voteIcon,
          binding_settlementCard, settlementAmount, dateText, settlementDate, settlementStatus,
          bottomLayout, binding_voiceIcon, settlementLayout);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if
    // like_button is found but like_count is not, the message names like_count, and link_card,
    // settlement_card and voice_icon are never bound.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
