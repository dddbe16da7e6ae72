package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.publish.PublishPageEntity

/** The user's publications: their pages, showing or hiding one, deleting one. */
class PublishRepository : TravelDataRepository() {
    /** Deletes the publication [publishId]. */
    suspend fun submitPublish(publishId: String): ApiResult<Any> = dataApiDataSource.deletePublication(publishId)

    suspend fun setPublishEnabled(travelId: String, enable: Boolean): ApiResult<Any> =
        dataApiDataSource.enablePublication(travelId, enable)

    suspend fun fetchPublishData(userId: Int?, pageNo: Int, isH5Publish: Boolean): ApiResult<PublishPageEntity> =
        dataApiDataSource.fetchPublicationPage(userId, pageNo, isH5Publish)
}
