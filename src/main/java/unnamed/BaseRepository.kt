package unnamed

import javax.inject.Inject

/** Base of the repositories that call the backend through TravelRepository. */
abstract class BaseRepository {
    @Inject
    lateinit var dataApiDataSource: TravelRepository
}
