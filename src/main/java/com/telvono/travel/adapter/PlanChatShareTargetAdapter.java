/*
 * Binds share targets. Each row shows the target's name, its member count, a date range or a
 * pending-date text, and up to three avatars. bindAvatar reads the entity's avatar list by index
 * and decides for each slot whether it is visible and which URL it loads.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.telvono.travel.databinding.ItemPlanChatShareTargetBinding;
import com.telvono.travel.entity.planchat.PlanChatTargetEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ImageLoader;
import kotlin.collections.CollectionsKt;
import unnamed.MathUtils;

public final class PlanChatShareTargetAdapter extends BaseQuickAdapter<PlanChatTargetEntity> {

    /**
     * Created once with a year.month.day pattern and reused for every bind.
     */
    public final SimpleDateFormat dateFormat;

    public PlanChatShareTargetAdapter() {
        super(R.layout.item_plan_chat_share_target);
        dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanChatTargetEntity item, int position) {
        ItemPlanChatShareTargetBinding binding = ItemPlanChatShareTargetBinding.bind(holder.itemView);
        binding.nameTextStart.setText(item.getName());
        binding.nameText.setText(getContext2().getString(R.string.string_plan_chat_share_member_count, item.getMemberCount()));
        // Dates are epoch milliseconds, and a start of zero or less means there are no dates yet.
        // With a start but no end, the end falls back to the start, so the same date appears on
        // both sides.
        if (item.getStartDate() > 0) {
            binding.nameTextEnd.setText(getContext2().getString(R.string.string_plan_chat_share_dates,
                    dateFormat.format(new Date(item.getStartDate())),
                    dateFormat.format(new Date(
                            item.getEndDate() > 0 ? item.getEndDate() : item.getStartDate()))));
        } else {
            binding.nameTextEnd.setText(getContext2().getString(R.string.string_plan_chat_share_date_pending));
        }

        // Slot indexes 0, 1 and 2 go to avatarImage, avatarImageEnd and avatarImageStart, in that
        // order.
        bindAvatar(binding.avatarImage, item, 0);
        bindAvatar(binding.avatarImageEnd, item, 1);
        bindAvatar(binding.avatarImageStart, item, 2);
    }

    // At least one avatar slot stays visible, showing the placeholder when the list is empty
    private void bindAvatar(ShapeableImageView imageView,
                            PlanChatTargetEntity item,
                            int index) {
        Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
        // With two avatars, slots 0 and 1 show and slot 2 is gone. With none, slot 0 stays
        // visible.
        imageView.setVisibility(index < MathUtils.atLeast(item.getAvatars().size(), 1)
                ? View.VISIBLE
                : View.GONE);
        // getOrNull yields null past the end of the list, so an empty list passes null for slot 0
        // instead of throwing.
        ImageLoader.load(imageView, CollectionsKt.getOrNull(item.getAvatars(), index),
                avatarPlaceholder, avatarPlaceholder, false, null, null,
                null, 120, null);
    }

}
