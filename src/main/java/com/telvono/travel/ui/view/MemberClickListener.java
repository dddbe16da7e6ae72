/*
 * Item click handler for the avatar list. It ignores which member and position were clicked and
 * calls performClick on the owning MemberAvatarView, so the strip's own click listener receives
 * the event.
 */
package com.telvono.travel.ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvono.travel.entity.user.PlanMemberEntity;

import unnamed.ItemBinder;

public final class MemberClickListener implements ItemBinder<PlanMemberEntity> {

    private final MemberAvatarView memberView;

    public MemberClickListener(MemberAvatarView memberView) {
        this.memberView = memberView;
    }

    @Override
    public void bind(@NonNull View itemView, PlanMemberEntity bean, int position) {
        onMemberClick(itemView, bean, position);
    }

    public void onMemberClick(@NonNull View itemView, PlanMemberEntity bean, int position) {
        // 将点击事件传到view
        memberView.performClick();
    }
}
