/*
 * Binds plan members into a mention list, showing each member's avatar and a name produced by the
 * formatter that the caller supplies. The adapter keeps no other state.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.databinding.ItemPlanChatMentionBinding;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.ImageLoader;
import kotlin.jvm.functions.Function1;

public final class PlanChatMentionAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * Invoked once per bind with the member entity; its result is cast to CharSequence, so it must
     * return one.
     */
    public final Function1 nameFormatter;

    public PlanChatMentionAdapter(Function1 nameFormatter) {
        super(R.layout.item_plan_chat_mention);
        this.nameFormatter = nameFormatter;
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanMemberEntity item, int position) {
        // A null member returns early and leaves the row as last bound.
        if (item == null) return;
        ItemPlanChatMentionBinding binding = ItemPlanChatMentionBinding.bind(holder.itemView);
        binding.nameText.setText((CharSequence) nameFormatter.invoke(item));
        Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
        ImageLoader.load(binding.avatar, item.getAvatar(), avatarPlaceholder, avatarPlaceholder, false,
                null, null, null, 120, null);
    }
}
