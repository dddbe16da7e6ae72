package unnamed

import javax.inject.Inject

/** The footprint map's data: lit provinces and cities, badges, visited places and province names. */
class TravelLightRepository : TravelDataRepository() {
    @Inject
    lateinit var medalRepository: MedalRepository

    @Inject
    lateinit var areaInfoDataSource: AreaInfoDataSource

    suspend fun getCountryLight() = dataApiDataSource.deleteItems(travelPlanDataSource.observePlans())

    suspend fun getMedalList() = medalRepository.loadMedals()

    /** Codes of the domestic provinces, one footprint page each. */
    suspend fun getProvinceCodes() = areaInfoDataSource.dao.findDomesticCodes().toMutableList()

    /** Names of the given provinces. */
    suspend fun getAdCodes(provinceCodes: List<String>) = areaInfoDataSource.dao.findCNamesByCodes(provinceCodes)

    suspend fun getPlanDetails() = travelPlanDataSource.getPlanDetails()

    suspend fun getProvinceRecords() =
        dataApiDataSource.fetchProvinceFootprint(travelPlanDataSource.observePlans().map { it.id })
}
