/*
 * Forwards travel records to the injected repository, dropping any record whose id is empty before
 * it reaches storage.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelRecordEntity
import javax.inject.Inject

/** The places' POI records (travel_record) for the repositories; a record without an id is not saved. */
class TravelRecordDataSource {
    @Inject lateinit var dao: TravelRecordRepository

    suspend fun saveRecord(record: TravelRecordEntity) {
        // An empty id is skipped silently, with no error.
        if (record.id.isNotEmpty()) dao.saveRecord(record)
    }

    suspend fun insertRecords(records: List<TravelRecordEntity>) {
        // Only records with non-empty ids pass, so an all-empty input sends an empty list on.
        dao.loadRecords(records.filter { it.id.isNotEmpty() })
    }

    /**
     * These five names all route through saveRecord and share its empty-id check.
     */
    suspend fun save(record: TravelRecordEntity) = saveRecord(record)
    suspend fun insert(record: TravelRecordEntity) = saveRecord(record)
    suspend fun insertRecord(record: TravelRecordEntity) = saveRecord(record)
    suspend fun insertTravelRecord(record: TravelRecordEntity) = saveRecord(record)
    suspend fun update(record: TravelRecordEntity) = saveRecord(record)
}
