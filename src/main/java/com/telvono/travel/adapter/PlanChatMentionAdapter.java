package com.telvono.travel.adapter;

import com.telvono.travel.databinding.ItemPlanChatMentionBinding;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ImageLoader;
import kotlin.jvm.functions.Function1;

public final class PlanChatMentionAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * This produces each member's displayed name. Its result is cast to CharSequence, so it must
     * return text or null.
     */
    public final Function1 nameFormatter;

    public PlanChatMentionAdapter(Function1 nameFormatter) {
        super(2131493245);
        this.nameFormatter = nameFormatter;
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanMemberEntity item, int position) {
        // A null member returns early and leaves the recycled row unchanged.
        if (item == null) return;
        ItemPlanChatMentionBinding binding = ItemPlanChatMentionBinding.bind(holder.itemView);
        binding.nameText.setText((CharSequence) nameFormatter.invoke(item));
        Integer avatarPlaceholder = 2131689792;
        ImageLoader.load(binding.avatar, item.getAvatar(), avatarPlaceholder, avatarPlaceholder, false,
                null, null, null, 120, null);
    }
}
