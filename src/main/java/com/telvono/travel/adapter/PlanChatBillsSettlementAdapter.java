/*
 * Binds settlement rows, each showing who pays whom: both avatars, both names, the
 * currency-prefixed amount and an optional bill count. Each bind wraps the holder's existing item
 * view in a view binding instead of looking views up by id.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.telvono.travel.databinding.ItemPlanChatBillsSettlementBinding;
import com.telvono.travel.entity.planchat.PlanChatSettlementItemEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.ImageLoader;
import unnamed.MoneyFormatter;

public final class PlanChatBillsSettlementAdapter
        extends BaseQuickAdapter<PlanChatSettlementItemEntity> {

    public PlanChatBillsSettlementAdapter() {
        super(R.layout.item_plan_chat_bills_settlement);
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanChatSettlementItemEntity item, int position) {
        if (item == null) return;
        ItemPlanChatBillsSettlementBinding binding =
                ItemPlanChatBillsSettlementBinding.bind(holder.itemView);
        // The default avatar serves as both placeholder and error image for the payer and payee
        // images.
        Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
        ImageLoader.load(binding.avatarImage, item.getFromAvatar(), avatarPlaceholder, avatarPlaceholder,
                false, null, null, null, 120, null);
        ImageLoader.load(binding.photoImage, item.getToAvatar(), avatarPlaceholder, avatarPlaceholder,
                false, null, null, null, 120, null);
        binding.dateText.setText(item.getFromName());
        binding.totalText.setText(item.getToName());
        // The symbol is joined directly in front of the grouped amount, with no separator.
        binding.titleText.setText(item.getSymbol() + MoneyFormatter.formatGrouped(item.getAmount()));
        // When the count is null the view is hidden and its text cleared, so a recycled row cannot
        // show a stale count. Otherwise the count is passed as a long into the bill-count string.
        binding.amountText.setVisibility(item.getBillCount() == null ? View.GONE : View.VISIBLE);
        Number billCount = item.getBillCount();
        binding.amountText.setText(billCount == null ? "" : getContext2().getString(R.string.string_plan_chat_bills_bill_count, billCount.longValue()));
    }

}
