package unnamed

import javax.inject.Inject

/** Base of the repositories that call the backend through the API data source. */
abstract class BaseRepository {
    @Inject
    lateinit var dataApiDataSource: ApiDataSource
}
