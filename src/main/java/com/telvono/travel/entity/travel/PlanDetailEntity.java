/*
 * Extends the travel plan with its member roster and derives member views from it. getMemberList
 * is the central method: findMember, getMemberAmount and getNormalMemberList all read through it.
 * Each of them therefore gets the same fallback of one synthesized member when the roster is empty
 * and the plan's userId equals the user id held in AppPrefs. getMemberList also writes shared
 * state on every call: it rebuilds the inherited userIdList string and stamps each stored member
 * with this plan's id.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.user.PlanMemberEntity;
import com.telvono.travel.entity.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import kotlin.jvm.internal.TypeIntrinsics;
import unnamed.ComparisonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.ListUtils;

/**
 * 旅程规划，旅程详情信息
 * Plan Details Info
 */
public final class PlanDetailEntity extends TravelPlanEntity {
   /**
     * 成员信息
     */
    private List<PlanMemberEntity> planTeamMemberInfos;


    /**
     * Returns the first member from getMemberList whose userId equals the argument, or null when
     * none does. userId must not be null because its length is read. An empty string means the
     * plan owner: for a plan whose userId is "u1", findMember("") returns the member whose userId
     * is "u1".
     */
    public final PlanMemberEntity findMember(String userId) {
        Object ret = (PlanMemberEntity) null;

        Iterator iterator = ((Iterable)getMemberList()).iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            PlanMemberEntity it = (PlanMemberEntity)element;
            // 传入空字符串时查找与规划 userId 相同的成员
            if (userId.length() == 0) {
                if (!Objects.equals(it.getUserId(), this.getUserId())) {
                    continue;
                }
            } else if (!Objects.equals(it.getUserId(), userId)) {
                continue;
            }

            ret = element;
            break;
        }

        return (PlanMemberEntity)ret;
    }

    /**
     * Returns the amount of the member whose userId matches the user id in AppPrefs, or 0.0 when
     * no such member is in the list, which includes an empty list.
     */
    public final double getMemberAmount() {
        Object found = null;
        Iterator iterator = ((Iterable)this.getMemberList()).iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            PlanMemberEntity it = (PlanMemberEntity) element;
            String memberUserId = it.getUserId();
            AppPrefs prefs = AppPrefs.INSTANCE;
            if (Objects.equals(memberUserId, prefs.getUserId())) {
                found = element;
                break;
            }
        }

        PlanMemberEntity member = (PlanMemberEntity)found;
        return member == null ? 0.0 : member.getAmount();
    }

    /**
     * 旅行成员列表
     */
    public final List<PlanMemberEntity> getMemberList() {

        //成员列表为空且规划属于当前用户时，成员只有自己
        if (planTeamMemberInfos == null || planTeamMemberInfos.isEmpty()) {
            AppPrefs prefs = AppPrefs.INSTANCE;
            if (Objects.equals(prefs.getUserId(), getUserId())) {
                User user = prefs.getUser();
                // In this branch userIdList holds the bare id with no trailing comma, unlike the
                // comma-terminated form built below.
                this.setUserIdList(user.getId());
                String planId = this.getId();
                String memberUserId = user.getId();
                //昵称、头像为空时使用空字符串
                String nickName = user.getNickName();
                String safeNickName = nickName == null ? "" : nickName;
                String avatar = user.getAvatar();
                String safeAvatar = avatar == null ? "" : avatar;
                double totalAmount = this.getTotalAmount();
                // A new one-element list is built on every call and is never stored in
                // planTeamMemberInfos, so edits made to it are lost by the next call.
                return ListUtils.mutableListOf(new PlanMemberEntity[]{new PlanMemberEntity(planId, memberUserId, safeNickName, safeAvatar, 0, 1, totalAmount)});
            }
        }

        // Resetting before appending stops repeated calls from growing the string; if the roster
        // is empty and someone else owns the plan, it stays empty and an empty list is returned.
        this.setUserIdList("");
        if (planTeamMemberInfos != null && !planTeamMemberInfos.isEmpty()) {
            Iterator<PlanMemberEntity> iterator = this.planTeamMemberInfos.iterator();

            while (iterator.hasNext()) {
                PlanMemberEntity planTeamMemberInfo = iterator.next();
                String userIdList = getUserIdList();
                String memberUserId = planTeamMemberInfo.getUserId();

                // Builds a comma-terminated string in roster order: members "a" then "b" give
                // "a,b,".
                this.setUserIdList(userIdList + memberUserId + ",");
                // Stored members are changed in place so that each one carries this plan's id.
                planTeamMemberInfo.setPlanId(getId());
            }

            //与规划 userId 相同的成员排在最前
            List sorted = CollectionsKt.sortedWith(planTeamMemberInfos,
                    new Comparator<PlanMemberEntity>() {
                        @Override
                        public final int compare(PlanMemberEntity a, PlanMemberEntity b) {
                            return ComparisonUtils.compareValues(Objects.equals(b.getUserId(), PlanDetailEntity.this.getUserId()), Objects.equals(a.getUserId(), PlanDetailEntity.this.getUserId()));
                        }
                    });
            return TypeIntrinsics.asMutableList(sorted);
        }
        return new ArrayList<>();
    }

    /**
     * 只取正常状态的成员
     */
    public final List<PlanMemberEntity> getNormalMemberList() {
        // Keeps only members whose status is 1, in the order getMemberList produced, so the
        // owner-first ordering carries over.
        final Iterable memberList = (Iterable)this.getMemberList();
        Collection destination = (Collection)(new ArrayList());

        Iterator iterator = memberList.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            PlanMemberEntity it = (PlanMemberEntity)element;
            if (it.getStatus() == 1) {
                destination.add(element);
            }
        }

        return TypeIntrinsics.asMutableList(destination);
    }

    public final List<PlanMemberEntity> getPlanTeamMemberInfos() {
        return this.planTeamMemberInfos;
    }

    public final void setPlanTeamMemberInfos(List<PlanMemberEntity> planTeamMemberInfos) {
        this.planTeamMemberInfos = planTeamMemberInfos;
    }

    public PlanDetailEntity(List<PlanMemberEntity> planTeamMemberInfos) {
        super(null, null, null, null, 0L, 0L, 0, 0.0D, 0L, 0L, 0, 0.0D, 0.0D, 0, null, null, 0L, null, null, null, null, null, null, 8388607, null);
        this.planTeamMemberInfos = planTeamMemberInfos;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default; bit 1 makes
     * planTeamMemberInfos null.
     */
    public PlanDetailEntity(List planTeamMemberInfos, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : planTeamMemberInfos);
    }

    /**
     * Builds a plan with a null roster, which getMemberList treats the same as an empty one.
     */
    public PlanDetailEntity() {
        this((List)null, 1, (DefaultConstructorMarker)null);
    }

}
