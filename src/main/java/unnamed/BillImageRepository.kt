package unnamed

import com.telvono.travel.entity.travel.ImageEntity

/** The images kept as a bill's remark. */
class BillImageRepository : TravelDataRepository() {

    /** Uploads the images with their places; their JSON on success, "" when the upload fails. */
    suspend fun requestRemarks(images: List<ImageEntity>): String = syncPoiImages(images)
}
