package unnamed

import com.telvono.travel.entity.remind.RemindWeatherEntity

/** Weather alert subscriptions of the signed-in user, held by the server (no local table). */
class RemindWeatherRepository : BaseRepository() {
    /** Switches the subscription id on or off. */
    suspend fun refreshWeather(id: String, enabled: Boolean) = dataApiDataSource.setWeatherAlertEnabled(id, enabled)

    suspend fun saveWeatherRemind(remind: RemindWeatherEntity) = dataApiDataSource.saveWeatherAlert(remind)

    /** Deletes the subscriptions with these ids. */
    suspend fun fetchForecast(ids: List<String>) = dataApiDataSource.deleteWeatherAlerts(ids)

    /** The user's subscriptions. */
    suspend fun fetchCurrentWeather() = dataApiDataSource.getWeatherAlerts()
}
