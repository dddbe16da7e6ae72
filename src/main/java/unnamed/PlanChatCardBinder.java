/*
 * Binds plan-chat message cards into their view bindings: two settlement layouts and a bill card,
 * each sized to a width the caller gives. Card data comes from
 * LocationAddressParser.INSTANCE.getCardEntity(message), and the bill card also reads paymentName
 * and shareNum from the message's extend JSON through PlanChatMessageFormatter. Both settlement
 * binders fill at most two preview rows from the first two settlement items and share
 * bindSettlementItem for avatars, names and amount. Missing data falls back to empty text,
 * placeholder avatars or hidden views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.databinding.ItemPlanChatPairSettlementPreviewBinding;
import com.telvono.travel.databinding.ItemPlanChatSettlementPreviewBinding;
import com.telvono.travel.databinding.LayoutPlanChatBillCardBinding;
import com.telvono.travel.databinding.LayoutPlanChatPairSettlementCardBinding;
import com.telvono.travel.databinding.LayoutPlanChatSettlementCardBinding;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.planchat.PlanChatCardEntity;
import com.telvono.travel.entity.planchat.PlanChatMessageEntity;
import com.telvono.travel.entity.planchat.PlanChatSettlementItemEntity;

import java.util.List;

public final class PlanChatCardBinder {
   public static final PlanChatCardBinder INSTANCE = new PlanChatCardBinder();

   public final void bindSettlementCard(LayoutPlanChatSettlementCardBinding binding, PlanChatMessageEntity message, int width) {
      View cardLayout = binding.cardLayout;
      ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
      // Only the width is changed; the card's other layout params are kept.
      layoutParams.width = width;
      cardLayout.setLayoutParams(layoutParams);
      PlanChatCardEntity card = LocationAddressParser.INSTANCE.getCardEntity(message);
      List settlementItems;
      if (card != null) {
         settlementItems = card.getSettlementItems();
      } else {
         settlementItems = null;
      }

      // A missing card or item list is treated as an empty list, so the loop below hides both
      // previews.
      if (settlementItems == null) {
         settlementItems = ListUtils.emptyList();
      }

      // Visibility 0 is View.VISIBLE and 8 is View.GONE, so priceText shows only when there are no
      // settlement items.
      binding.priceText.setVisibility(settlementItems.isEmpty() ? 0 : 8);
      int index = 0;
      // Exactly two preview slots are filled, by position; items past the second are not shown.
      for (Object o : ListUtils.asList(new ItemPlanChatSettlementPreviewBinding[]{binding.previewLeft, binding.previewRight})) {
         int nextIndex = index + 1;
         // Guards against the index counter wrapping to a negative value.
         if (index < 0) {
            ListUtils.throwIndexOverflow();
         }

         ItemPlanChatSettlementPreviewBinding preview = (ItemPlanChatSettlementPreviewBinding) o;
         // getOrNull yields null past the end of the list: with one item, the left preview shows
         // it and the right preview is hidden.
         PlanChatSettlementItemEntity item = (PlanChatSettlementItemEntity) ListUtils2.getOrNull(settlementItems, index);
         preview.getRoot().setVisibility(item == null ? 8 : 0);
         if (item != null) {
            INSTANCE.bindSettlementItem(preview.iconImage, preview.statusImage, preview.participantText, preview.statusText, preview.amountText, item);
         }
         index = nextIndex;
      }
   }

   public final void bindPairSettlementCard(LayoutPlanChatPairSettlementCardBinding binding, PlanChatMessageEntity message, int width) {
      View cardLayout = binding.cardLayout;
      ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
      layoutParams.width = width;
      cardLayout.setLayoutParams(layoutParams);
      PlanChatCardEntity card = LocationAddressParser.INSTANCE.getCardEntity(message);
      List settlementItems;
      if (card != null) {
         settlementItems = card.getSettlementItems();
      } else {
         settlementItems = null;
      }

      if (settlementItems == null) {
         settlementItems = ListUtils.emptyList();
      }

      // Same rule as the single card: amountText shows only when the item list is empty.
      binding.amountText.setVisibility(settlementItems.isEmpty() ? 0 : 8);
      int index = 0;
      for (Object o : ListUtils.asList(new ItemPlanChatPairSettlementPreviewBinding[]{binding.firstPreview, binding.secondPreview})) {
         int nextIndex = index + 1;
         if (index < 0) {
            ListUtils.throwIndexOverflow();
         }

         ItemPlanChatPairSettlementPreviewBinding preview = (ItemPlanChatPairSettlementPreviewBinding) o;
         PlanChatSettlementItemEntity item = (PlanChatSettlementItemEntity) ListUtils2.getOrNull(settlementItems, index);
         preview.getRoot().setVisibility(item == null ? 8 : 0);
         if (item != null) {
            INSTANCE.bindSettlementItem(preview.icon, preview.image, preview.value, preview.description, preview.label, item);
            // The caption is hidden when billCount is null; its text then falls back to 0, which
            // is not visible.
            preview.caption.setVisibility(item.getBillCount() != null ? 0 : 8);
            TextView caption = preview.caption;
            Context context = binding.getRoot().getContext();
            Long billCount = item.getBillCount();
            caption.setText(context.getString(R.string.string_plan_chat_card_settlement_bills, Long.valueOf(billCount != null ? billCount.longValue() : 0L)));
         }
         index = nextIndex;
      }
   }

   /**
    * Unlike the settlement binders, this reads one bill rather than a list, and it shows the
    * participant row only for shared bills.
    */
   public final void bindBillCard(LayoutPlanChatBillCardBinding binding, PlanChatMessageEntity message, int width) {
      // Placeholder and error image for the avatar
      Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
      binding.getRoot().setVisibility(View.VISIBLE);
      View cardLayout = binding.cardLayout;
      ViewGroup.LayoutParams layoutParams = cardLayout.getLayoutParams();
      layoutParams.width = width;
      cardLayout.setLayoutParams(layoutParams);
      Context context = binding.getRoot().getContext();
      PlanChatCardEntity card = LocationAddressParser.INSTANCE.getCardEntity(message);
      BillCateEntity bill;
      if (card != null) {
         bill = card.getBill();
      } else {
         bill = null;
      }

      PlanChatMessageFormatter formatter = PlanChatMessageFormatter.INSTANCE;
      JsonObject extendObject = formatter.getExtendObject(message);
      String paymentName = formatter.getStringField(extendObject, "paymentName");
      if (paymentName == null) {
         paymentName = "";
      }

      // shareNum may arrive as a number or as text; text is trimmed and parsed, and a missing or
      // unparsable value counts as 1. Example: " 3 " parses to 3, so shared becomes true.
      Long shareNumValue = formatter.getLongField(extendObject, "shareNum");
      long shareNum;
      if (shareNumValue != null) {
         shareNum = shareNumValue;
      } else {
         String shareNumText = formatter.getStringField(extendObject, "shareNum");
         String trimmed;
         Long parsed;
         if (shareNumText != null && (trimmed = StringUtils.trim(shareNumText).toString()) != null) {
            parsed = NumberParser.parseLong(trimmed);
         } else {
            parsed = null;
         }

         if (parsed != null) {
            shareNum = parsed;
         } else {
            shareNum = 1L;
         }
      }

      // Only more than one participant counts as shared, which shows rowLayout and lets the bill
      // avatar load.
      boolean shared = shareNum > 1L;

      String name;
      // The label prefers the bill's name, then the message title, then empty text.
      if (bill == null || (name = bill.getName()) == null) {
         name = message.getTitle();
         if (name == null) {
            name = "";
         }
      }

      binding.labelText.setText(name);
      String amount;
      if (bill != null) {
         // The amount is the display symbol followed by the grouped display money; with no bill
         // the text view gets empty text.
         amount = bill.getDisplaySymbol() + MoneyFormatter.formatGrouped(bill.getDisplayMoney());
      } else {
         amount = null;
      }

      binding.amountText.setText(amount != null ? amount : "");
      ImageLoader.load$default(binding.iconView, bill != null ? bill.getIcon() : null, null, null, false, null, null, null, 126, null);
      // Without a bill, the tint falls back to a fixed color resource id.
      binding.iconView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
              bill != null ? bill.getIconBackground() : 2131099838)));
      binding.totalText.setText(paymentName);
      binding.dateText.setText(context.getString(R.string.string_plan_chat_card_bill_participants, Long.valueOf(shareNum)));
      binding.rowLayout.setVisibility(shared ? 0 : 8);
      // When the bill is not shared or there is no bill, a null source is passed, with the default
      // avatar as placeholder and error image.
      ImageLoader.load$default(binding.statusIcon, shared && bill != null ? bill.getAvatar() : null, avatarPlaceholder, avatarPlaceholder, false, null, null, null, 120, null);
   }

   public final void bindSettlementItem(ImageView icon, ImageView image, TextView value, TextView description, TextView label, PlanChatSettlementItemEntity item) {
      // Placeholder and error image for the avatars
      Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
      // Both avatars use the default avatar as placeholder and error image; the names and the
      // symbol-plus-grouped amount fill the three text views.
      ImageLoader.load$default(icon, item.getFromAvatar(), avatarPlaceholder, avatarPlaceholder, false, null, null, null, 120, null);
      ImageLoader.load$default(image, item.getToAvatar(), avatarPlaceholder, avatarPlaceholder, false, null, null, null, 120, null);
      value.setText(item.getFromName());
      description.setText(item.getToName());
      label.setText(item.getSymbol() + MoneyFormatter.formatGrouped(item.getAmount()));
   }
}
