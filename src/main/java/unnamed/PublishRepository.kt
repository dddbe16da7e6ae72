package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.publish.PublishPageEntity

/** The user's publications: their pages, showing or hiding one, deleting one. */
class PublishRepository : TravelDataRepository() {
    /** Deletes the publication [publishId]. */
    suspend fun submitPublish(publishId: String): ApiResult<Any> = dataApiDataSource.deletePublication(publishId)

    suspend fun setPublishEnabled(travelId: String, enable: Boolean): ApiResult<Any> =
        dataApiDataSource.enablePublication(travelId, enable)

    /** [status] is the manage tab's status filter (null for all), as the list fragment passes it. */
    suspend fun fetchPublishData(status: Int?, pageNo: Int, isH5Publish: Boolean): ApiResult<PublishPageEntity> =
        dataApiDataSource.fetchPublicationPage(status, pageNo, isH5Publish)
}
