/*
 * Keeps reminders in step between the remote API and a local store. Each write goes to the server
 * first, and the local store changes only when that call succeeds. remindDataSource is lateinit,
 * so it must be assigned before any method is called.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.remind.RemindEntity

class RemindRepository2 : BaseRepository() {
    lateinit var remindDataSource: RemindDataSource

    suspend fun saveRemind(remind: RemindEntity): ApiResult<*> {
        val apiResult = dataApiDataSource.saveReminder(remind)
        val data = apiResult.data
        if (apiResult.isSuccess && data is RemindEntity) {
            // The entity the server returns is given the plan name from the caller's reminder
            // before it is stored locally.
            data.planName = remind.planName
            remindDataSource.save(data)
        }
        return apiResult
    }

    suspend fun findRemind(id: String) = remindDataSource.find(id)
    suspend fun uploadRemindList(ids: List<String>): ApiResult<*> {
        val apiResult = dataApiDataSource.saveItems(ids)
        // The reminders are deleted locally only on success. A failure leaves local data unchanged.
        if (apiResult.isSuccess) {
            remindDataSource.delete(ids)
        }
        return apiResult
    }

    suspend fun loadRemind() = remindDataSource.load()


    suspend fun syncRemindList(): List<RemindEntity> {
        val apiResult = dataApiDataSource.fetchLatest3()
        // On failure an empty list is returned and the local store is left untouched.
        if (!apiResult.isSuccess) return ArrayList()
        val reminds = apiResult.data ?: ArrayList()
        remindDataSource.sync()
        remindDataSource.replace(reminds)
        return reminds
    }

    suspend fun toggleRemind(remind: RemindEntity): ApiResult<*> {
        // The request sends the inverted flag, so a reminder whose enabled is true is sent as
        // false.
        val enabled = !remind.enabled
        val apiResult = dataApiDataSource.setEnabled(remind.id, enabled)
        val data = apiResult.data
        if (apiResult.isSuccess && data is RemindEntity) {
            data.planName = remind.planName
            remindDataSource.save(data)
        }
        return apiResult
    }
}
