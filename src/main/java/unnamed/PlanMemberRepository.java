/*
 * Thin layer over a PlanMemberDao that finds, saves, upserts, updates and deletes plan members,
 * passing each coroutine continuation straight through and returning the DAO's result. The dao
 * field must be assigned before any call, since every method reaches it through getDao.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.telvono.travel.entity.user.PlanMemberEntity;

import java.util.List;

/**
 * 计划成员仓库，封装本地成员缓存管理逻辑。
 */
public final class PlanMemberRepository {
    public PlanMemberDao dao;

    public final Object findPlanChatById(String planId, kotlin.coroutines.Continuation n) {
        return getDao().findByPlanId(planId, n);
    }

    /**
     * An unassigned dao raises Kotlin's uninitialized-property exception naming "dao" rather than
     * a NullPointerException.
     */
    public final PlanMemberDao getDao() {
        PlanMemberDao dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        return null;
    }

    public final Object saveMember(PlanMemberEntity savePlanMember, kotlin.coroutines.Continuation n) {
        return getDao().save(savePlanMember, n);
    }

    public final Object upsertMembers(List saveList, kotlin.coroutines.Continuation n) {
        return getDao().upsertAll(saveList, n);
    }

    public final Object removeByPlanId(String planId, kotlin.coroutines.Continuation n) {
        return getDao().deleteByPlanId(planId, n);
    }

    public final Object updateMember(String planId, String userId, String nickname, kotlin.coroutines.Continuation n) {
        return getDao().update(planId, userId, nickname, n);
    }
}
