/*
 * Stores and reads user_travel_mood rows through the RoomDatabase. insertAll writes each mood as
 * its COLUMNS values, deleteByPlanId removes a plan's rows, and both queries map rows back through
 * read.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.telvono.travel.entity.travel.UserTravelMoodEntity

/** Reads and writes user_travel_mood for TravelDatabase_Impl.getUserTravelMoodDao. */
class UserTravelMoodDaoImpl(private val db: RoomDatabase) : UserTravelMoodDao {
    override suspend fun insertAll(moods: List<UserTravelMoodEntity>) =
        db.replaceAll("user_travel_mood", COLUMNS, moods) {
            // There are nine values per mood, in the same order as COLUMNS.
            listOf(it.id, it.planId, it.userId, it.tag, it.icon, it.outlineIcon, it.businessType, it.businessId, it.shareType)
        }

    override suspend fun deleteByPlanId(planId: String) = db.write("DELETE FROM user_travel_mood WHERE plan_id = ?", planId)

    override suspend fun getByPlanId(planId: String) =
        db.queryList("SELECT * FROM user_travel_mood WHERE plan_id = ?", listOf(planId), ::read)

    /**
     * IS rather than = lets a null businessId match rows whose business_id is NULL. In SQLite, =
     * never matches NULL.
     */
    override suspend fun getByBusiness(planId: String, businessType: Int, businessId: String?) =
        db.queryList(
            "SELECT * FROM user_travel_mood WHERE plan_id = ? AND business_type = ? AND business_id IS ?",
            listOf(planId, businessType, businessId), ::read
        )

    companion object {
        private val COLUMNS = listOf("id", "plan_id", "user_id", "tag", "icon", "outline_icon", "business_type", "business_id", "share_type")

        // id, plan_id, user_id and tag must be non-null or the !! throws. business_type and
        // share_type are narrowed from long to Int.
        fun read(st: SQLiteStatement) = UserTravelMoodEntity(
            st.text("id")!!, st.text("plan_id")!!, st.text("user_id")!!, st.text("tag")!!, st.text("icon"), st.text("outline_icon"),
            st.long("business_type").toInt(), st.text("business_id"), st.long("share_type").toInt()
        )

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
