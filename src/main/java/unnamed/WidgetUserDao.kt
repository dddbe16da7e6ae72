package unnamed

import com.telvono.travel.entity.appwidget.WidgetUser

/** Room DAO over the tables WidgetUserDao_Impl reads and writes. */
interface WidgetUserDao {
    suspend fun insertWidgetUser(item: WidgetUser): Long
    suspend fun deleteWidgetUser(item: WidgetUser): Int
    suspend fun queryWidgetUsers(type: Int, userId: String): List<WidgetUser>
}

