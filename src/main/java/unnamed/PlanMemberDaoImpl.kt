/*
 * Implements PlanMemberDao with plain SQL over plan_member through the RoomDaoSupport helpers:
 * reads map each row to a PlanMemberEntity, and writes go through upsertAll or single UPDATE and
 * DELETE statements.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.user.PlanMemberEntity

/** Reads and writes plan_member (the table TravelDatabase_Impl creates) for PlanMemberRepository. */
class PlanMemberDaoImpl(private val db: RoomDatabase) : PlanMemberDao {
    /**
     * Order must match the value list built in upsertAll, since the ith column takes the ith
     * value.
     */
    private val columns = listOf("plan_id", "user_id", "nick_name", "avatar", "operability_type", "status", "amount", "create_time")

    override suspend fun findByPlanId(planId: String) =
        db.queryList("SELECT * FROM plan_member WHERE plan_id = ?", listOf(planId)) {
            // The !! throws if a text column is null; a null amount reads as 0.0, and a null
            // create_time leaves createTime null.
            PlanMemberEntity(it.text("plan_id")!!, it.text("user_id")!!, it.text("nick_name")!!, it.text("avatar")!!,
                it.long("operability_type").toInt(), it.long("status").toInt(), it.double("amount") ?: 0.0)
                .apply { createTime = it.text("create_time")?.toLong() }
        }

    override suspend fun save(member: PlanMemberEntity) = upsertAll(listOf(member))

    override suspend fun upsertAll(members: List<PlanMemberEntity>) =
        db.replaceAll("plan_member", columns, members) {
            listOf(it.planId, it.userId, it.nickName, it.avatar, it.operabilityType, it.status, it.amount, it.createTime)
        }

    /**
     * Returns the count of changed rows, 0 when no member matched.
     */
    override suspend fun deleteByPlanId(planId: String) = db.write("DELETE FROM plan_member WHERE plan_id = ?", planId)

    override suspend fun update(planId: String, userId: String, nickName: String) =
        db.write("UPDATE plan_member SET nick_name = ? WHERE plan_id = ? AND user_id = ?", nickName, planId, userId)
}
