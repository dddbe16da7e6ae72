package unnamed

import com.telvono.travel.entity.remind.RemindEntity
import javax.inject.Inject

/** The signed-in user's trip reminders (remind_entity) for RemindRepository2. */
class RemindDataSource {
    @Inject lateinit var dao: RemindDao

    suspend fun load() = dao.getByUser(AppPrefs.getUserId())
    suspend fun find(id: String) = dao.getById(id)
    suspend fun save(remind: RemindEntity) = dao.insert(remind)
    suspend fun saveAll(reminds: List<RemindEntity>) = dao.insertAll(reminds)
    suspend fun delete(ids: List<String>) = dao.deleteByIds(ids)

    /** Drops the user's cached reminders before the server's list replaces them. */
    suspend fun sync() = dao.deleteByUserId(AppPrefs.getUserId())
    suspend fun replace(reminds: List<RemindEntity>) = dao.insertAll(reminds)
}
