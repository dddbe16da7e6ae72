/*
 * Fetches one record by id and index through the inherited API data source.
 */
package unnamed

class PageFetchRepository : TravelDataRepository() {
    suspend fun fetchPage(id: String, index: Int) = dataApiDataSource.findRecordByIndex(id, index)
}
