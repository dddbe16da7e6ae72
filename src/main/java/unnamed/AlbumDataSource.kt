package unnamed

import com.telvono.travel.entity.travel.TravelAlbumEntity
import javax.inject.Inject

/**
 * The album photos (travel_album) for the repositories. upload_state: 0 uploaded, 1 waiting for
 * upload, 2 upload failed.
 */
class AlbumDataSource {
    @Inject lateinit var dao: TravelAlbumDao

    suspend fun saveAlbums(albums: List<TravelAlbumEntity>) = dao.insert(albums)

    /** The uploaded photos of the plans (upload_state 0; the DAO's name says otherwise). */
    suspend fun loadAlbums(planIds: List<String>) = dao.getNotUploadedByPlanIds(planIds)

    /** Photos still waiting for their upload. */
    suspend fun syncAll() = dao.getAllUploaded()
}
