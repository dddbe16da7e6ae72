/*
 * Supports picking and saving one traffic leg of a travel plan. Each loader runs on
 * dispatchers.io, calls the ItineraryTrafficEditor repository and posts the result with postValue
 * into a private MutableLiveData, which the UI reads through a read-only getter. Flight lookups
 * add map records to FlightEntity objects in two steps: they resolve airport codes against the
 * bundled IATA.json asset, then batch-search the terminal names built from those codes.
 * fillFromPreviousDetail and fillTrafficRecord run synchronously and copy place data between
 * LocationAddress and TrafficInfo in both directions. saveTraffic uploads images before saving the
 * filled TrafficInfo.
 */
package com.telvono.travel.viewmodel.fragment.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.FlightEntity
import com.telvono.travel.entity.plan.MapRecordEntity
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.traffic.AirportEntity
import com.telvono.travel.entity.traffic.LocationInfoEntity
import com.telvono.travel.entity.traffic.RailwayEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.telvono.travel.entity.travel.TravelRecordEntity

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.coroutines.launch

import unnamed.AssetUtils
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.ItineraryTrafficEditor
import unnamed.JsonHelper
import unnamed.ViewModelDependencies

class SelectTrafficInfoViewModel(
    val repository: ItineraryTrafficEditor,
    dependencies: ViewModelDependencies
) :
    BaseViewModel(repository, dependencies) {
    /**
     * Set by loadPlan and exposed as planData; null is posted when the repository returns no plan.
     */
    private val _searchResults = MutableLiveData<PlanDetailEntity?>()
    val planData: LiveData<PlanDetailEntity?> get() = _searchResults
    /**
     * Set by queryTrainStations with the railway list from requestPlanSummary and exposed as
     * stationListData.
     */
    private val _priceResults = MutableLiveData<ApiResult<List<RailwayEntity>>>()
    val stationListData: LiveData<ApiResult<List<RailwayEntity>>> get() = _priceResults
    /**
     * Set by searchFlight, after the one-entry or three-entry enrichment it performs.
     */
    private val _flightResults = MutableLiveData<ApiResult<List<FlightEntity>>>()
    val flightListData: LiveData<ApiResult<List<FlightEntity>>> get() = _flightResults
    /**
     * Set by selectStopoverFlight with the same FlightEntity it was given, once its map records
     * are attached.
     */
    private val _flightDetails = MutableLiveData<FlightEntity>()
    val flightData: LiveData<FlightEntity> get() = _flightDetails
    /**
     * Receives the repository result when a save succeeds, or an ApiResult with status 501 or 502
     * from saveTraffic.
     */
    private val _trafficSaveResult = MutableLiveData<ApiResult<Any>>()
    val saveData: LiveData<ApiResult<Any>> get() = _trafficSaveResult
    /**
     * Set by loadPreviousDetail; that detail is the input fillFromPreviousDetail expects.
     */
    private val _queryResults = MutableLiveData<DetailListEntity?>()
    val previousDetailData: LiveData<DetailListEntity?> get() = _queryResults
    /**
     * Set by searchArrivalLocation with the first location match, or null when the match list is
     * empty or missing.
     */
    private val _arrivalAddressResult = MutableLiveData<LocationAddress?>()
    val arrAddressData: LiveData<LocationAddress?> get() = _arrivalAddressResult
    /**
     * Set by searchDepartureLocation, with the same first-match-or-null rule as the arrival field.
     */
    private val _departureAddressResult = MutableLiveData<LocationAddress?>()
    val depAddressData: LiveData<LocationAddress?> get() = _departureAddressResult

    // Looks the code up in the bundled IATA list, ignoring case
    private fun findAirportByCode(code: String): LocationInfoEntity {
        // An empty code returns a fresh entity at once and skips reading the asset.
        if (code.isEmpty()) {
            return LocationInfoEntity()
        }

        var result = LocationInfoEntity()
        // The whole IATA.json asset is read and parsed on every call, and both flight enrichers
        // call this twice per flight, so each lookup costs a full file parse.
        val text =
            AssetUtils.readAsset(TravelApplication.getInstance(), "IATA.json")
        val airportList: MutableList<AirportEntity>? = JsonHelper.fromJson(
            text,
            object : TypeToken<MutableList<AirportEntity>?>() {
            }.type
        )

        // Only the first airport with a matching code is copied, and address is always set to an
        // empty string. When nothing matches, the default entity comes back, and callers treat an
        // empty code as no match.
        if (airportList != null) {
            for (airport in airportList) {
                if (airport.code.lowercase() == code.lowercase()) {
                    result.code = airport.code
                    result.address = ""
                    result.city = airport.cityName
                    result.domestic = airport.domestic
                    break
                }
            }
        }
        return result
    }


    /**
     * Posts the repository's detail for queryKey and maxDays, null included, to
     * previousDetailData.
     */
    fun loadPreviousDetail(queryKey: String, maxDays: Int) {
        viewModelScope.launch(dispatchers.io) {
            val response = repository.fetchTravelDetail(queryKey, maxDays)
            _queryResults.postValue(response)
        }
    }

    /**
     * Fetches flight data for the two times and enriches it by entry count. A single entry gets
     * depRecord and arrRecord from a batch location search. With three entries, the third gets
     * stopover data. Any other count is posted unchanged.
     */
    fun searchFlight(depTime: String, offTime: String) {
        viewModelScope.launch(dispatchers.io) {
            val response = repository.requestTrafficInfo(depTime, offTime)
            // Every path through this branch ends by posting the response: directly when no
            // airport resolves, after matching when the search succeeds, or through the final post
            // when the search fails.
            if ((response.data != null) && response.data!!.size == 1) {
                val flightInfo = response.data!![0]
                // The airport name and terminal name are joined, and the 航站楼 suffix is added only
                // if missing, so dpName "A" with dtName "T2" gives "AT2航站楼". These exact strings
                // are also the keys matched against the search result.
                var depName = "${flightInfo.dpName}${flightInfo.dtName}"
                if (!depName.contains("航站楼")) {
                    depName = "${depName}航站楼"
                }

                var destName = "${flightInfo.apName}${flightInfo.atName}"
                if (!destName.contains("航站楼")) {
                    destName = "${destName}航站楼"
                }

                val keywords = mutableListOf<KeyWordEntity>()
                // An airport becomes a search keyword only when its code resolves in IATA.json;
                // domestic == 1 is passed as the boolean flag.
                val depAirport = findAirportByCode(flightInfo.dCode)
                if (depAirport.code.isNotEmpty()) {
                    keywords.add(KeyWordEntity(depName, depAirport.city, depAirport.domestic == 1))
                }

                val destAirport = findAirportByCode(flightInfo.aCode)
                if (destAirport.code.isNotEmpty()) {
                    keywords.add(
                        KeyWordEntity(
                            destName,
                            destAirport.city,
                            destAirport.domestic == 1
                        )
                    )
                }

                if (keywords.isEmpty()) {
                    _flightResults.postValue(response)
                    return@launch
                }

                val locationResult =
                    repository.batchSearchLocation(keywords)
                if (locationResult.isSuccess) {
                    // Results are matched by key equality with the names built above. Because of
                    // the else-if, only depRecord is set when both names are equal. first() needs
                    // each matched value list to hold at least one record.
                    locationResult.data?.let { pairs ->
                        for ((key, value) in pairs) {
                            if (key == depName) {
                                flightInfo.depRecord = value.first()
                            } else if (key == destName) {
                                flightInfo.arrRecord = value.first()
                            }
                        }
                    }

                    _flightResults.postValue(response)
                    return@launch
                }
            } else if ((response.data != null) && response.data!!.size == 3) {
                // Three entries: the third one gets the stopover airport and the layover between the first two
                val flightInfo = response.data!![0]
                val depInfo = response.data!![1]
                // Joined with a space, unlike the names used as search keys.
                val stopoverAirport = "${flightInfo.apName} ${flightInfo.atName}"

                val stopoverDepTime = DateUtils2.parseMillis(
                    depInfo.depTime,
                    "yyyy-M-d HH:mm:ss"
                )
                val stopoverArrTime = DateUtils2.parseMillis(
                    flightInfo.arrTime,
                    "yyyy-M-d HH:mm:ss"
                )

                val stopoverInfo = response.data!![2]
                stopoverInfo.stopoverAirport = stopoverAirport
                // The layover is the second entry's departure minus the first entry's arrival. If
                // parseMillis returns epoch milliseconds, arriving at 10:00 and leaving at 12:30
                // gives 9,000,000.
                stopoverInfo.stopoverTime = stopoverDepTime - stopoverArrTime
            }

            // Reached for the three-entry case, for any other count, for null data, and after a
            // failed location search in the single-entry case.
            _flightResults.postValue(response)
        }
    }

    /**
     * Posts the railway list from requestPlanSummary for the given number and date, unchanged, to
     * stationListData.
     */
    fun queryTrainStations(flightNum: String, fDate: String) {
        viewModelScope.launch(dispatchers.io) {
            val response = repository.requestPlanSummary(flightNum, fDate)
            _priceResults.postValue(response)
        }
    }

    /**
     * Repeats searchFlight's single-entry enrichment for one chosen FlightEntity, changing it in
     * place and posting it to flightData.
     */
    fun selectStopoverFlight(flightInfo: FlightEntity) {
        viewModelScope.launch(dispatchers.io) {
            var depName = "${flightInfo.dpName}${flightInfo.dtName}"
            if (!depName.contains("航站楼")) {
                depName = "${depName}航站楼"
            }

            var destName = "${flightInfo.apName}${flightInfo.atName}"
            if (!destName.contains("航站楼")) {
                destName = "${destName}航站楼"
            }

            val keywords = mutableListOf<KeyWordEntity>()
            val depAirport = findAirportByCode(flightInfo.dCode)
            if (depAirport.code.isNotEmpty()) {
                keywords.add(KeyWordEntity(depName, depAirport.city, depAirport.domestic == 1))
            }

            val destAirport = findAirportByCode(flightInfo.aCode)
            if (destAirport.code.isNotEmpty()) {
                keywords.add(KeyWordEntity(destName, destAirport.city, destAirport.domestic == 1))
            }

            // When neither airport resolves, the flight is posted without records.
            if (keywords.isEmpty()) {
                _flightDetails.postValue(flightInfo)
                return@launch
            }

            val locationResult =
                repository.batchSearchLocation(keywords)
            if (locationResult.isSuccess) {
                locationResult.data?.let { pairs ->
                    for ((key, value) in pairs) {
                        if (key == depName) {
                            flightInfo.depRecord = value.first()
                        } else if (key == destName) {
                            flightInfo.arrRecord = value.first()
                        }
                    }
                }

                _flightDetails.postValue(flightInfo)
            }
        }
    }

    /**
     * Posts the plan returned by fetchPlanUserId for keyword to planData.
     */
    fun loadPlan(keyword: String) {
        viewModelScope.launch(dispatchers.io) {
            val response = repository.fetchPlanUserId(keyword)
            _searchResults.postValue(response)
        }
    }

    fun searchDepartureLocation(address: String) {
        viewModelScope.launch(dispatchers.io) {
            // All spaces are removed and 站 is appended, so "Xi An" becomes "XiAn站", which is
            // searched as a single keyword.
            val locationKey = "${address.replace(" ", "")}站"
            val locationResult =
                repository.searchLocation(KeyWordEntity(locationKey))
            if (locationResult.isSuccess) {
                // Posts the first match, or null. A failed search posts nothing, so observers keep
                // the previous value.
                _departureAddressResult.postValue(locationResult.data?.firstOrNull())
            }
        }
    }

    fun searchArrivalLocation(address: String) {
        viewModelScope.launch(dispatchers.io) {
            // Builds the key the same way as searchDepartureLocation; the result goes to
            // arrAddressData.
            val locationKey = "${address.replace(" ", "")}站"
            val locationResult =
                repository.searchLocation(KeyWordEntity(locationKey))
            if (locationResult.isSuccess) {
                _arrivalAddressResult.postValue(locationResult.data?.firstOrNull())
            }
        }
    }

    /**
     * Plain Double sum of money; an empty list gives 0.0.
     */
    fun calculateBillTotal(bills: MutableList<TravelBillEntity>): Double {
        var total = 0.0
        for (bill in bills) {
            total += bill.money
        }
        return total
    }

    /**
     * Fills a new leg's departure from the previous itinerary item, writing into address and
     * trafficInfo in place.
     */
    fun fillFromPreviousDetail(
        address: LocationAddress,
        trafficInfo: TrafficInfo,
        detail: DetailListEntity
    ) {
        // Type 0 reads the arrival side of the previous traffic leg, while types 1 and 2 read the
        // same kind of fields from its location. Any other type, or a null traffic or location,
        // leaves both arguments untouched.
        when (detail.scheduleType) {
            0 -> {
                val traffic = detail.traffic
                if (traffic != null) {
                    trafficInfo.depPlace = traffic.arrPlace

                    val record = traffic.arrRecord
                    // Without a record, the map fields keep whatever address already held; only
                    // desc, title and searchRange below are overwritten.
                    if (record != null) {
                        address.provinceName = record.pName
                        address.provinceCode = record.pcCode
                        address.cityName = record.cityName
                        address.cityCode = record.cityCode
                        address.districtName = record.adName
                        address.districtCode = record.adCode
                        address.longitude = record.lon
                        address.latitude = record.lat
                        address.poiId = record.poiId
                        address.photos = record.avatar
                        address.typeDesc = record.type
                        address.score = record.score
                        address.opentimeWeek = record.opentimeWeek
                        address.tel = record.tel
                        address.website = record.website
                    }

                    address.desc = traffic.arrAddress
                    // This must follow the depPlace assignment above, because the title copies it.
                    address.title = trafficInfo.depPlace
                    // The stored JSON string is parsed back into an AreaInfo, reversing the toJson
                    // in fillTrafficRecord.
                    address.searchRange = JsonHelper.fromJson<AreaInfo?>(
                        traffic.arrSearchRange,
                        object : TypeToken<AreaInfo?>() {
                        }.type
                    )
                }
            }

            1 -> {
                val location = detail.location
                if (location != null) {
                    trafficInfo.depPlace = location.name

                    val record = location.record
                    if (record != null) {
                        address.provinceName = record.pName
                        address.provinceCode = record.pcCode
                        address.cityName = record.cityName
                        address.cityCode = record.cityCode
                        address.districtName = record.adName
                        address.districtCode = record.adCode
                        address.longitude = record.lon
                        address.latitude = record.lat
                        address.poiId = record.poiId
                        address.photos = record.avatar
                        address.typeDesc = record.type
                        address.score = record.score
                        address.opentimeWeek = record.opentimeWeek
                        address.tel = record.tel
                        address.website = record.website
                    }

                    address.desc = location.address
                    address.title = trafficInfo.depPlace
                    address.searchRange = JsonHelper.fromJson<AreaInfo?>(
                        location.searchRange,
                        object : TypeToken<AreaInfo?>() {
                        }.type
                    )
                }
            }

            2 -> {
                val location = detail.location
                if (location != null) {
                    trafficInfo.depPlace = location.name

                    val record = location.record
                    if (record != null) {
                        address.provinceName = record.pName
                        address.provinceCode = record.pcCode
                        address.cityName = record.cityName
                        address.cityCode = record.cityCode
                        address.districtName = record.adName
                        address.districtCode = record.adCode
                        address.longitude = record.lon
                        address.latitude = record.lat
                        address.poiId = record.poiId
                        address.photos = record.avatar
                        address.typeDesc = record.type
                        address.score = record.score
                        address.opentimeWeek = record.opentimeWeek
                        address.tel = record.tel
                        address.website = record.website
                    }

                    address.desc = location.address
                    address.title = trafficInfo.depPlace
                    address.searchRange = JsonHelper.fromJson<AreaInfo?>(
                        location.searchRange,
                        object : TypeToken<AreaInfo?>() {
                        }.type
                    )
                }
            }
        }
    }

    /**
     * Writes one side of trafficInfo from address: the departure fields when isDeparture is true,
     * the arrival fields otherwise. Only the matching depRecord or arrRecord argument is
     * consulted.
     */
    fun fillTrafficRecord(
        address: LocationAddress,
        isDeparture: Boolean,
        locationName: String,
        locationDesc: String,
        trafficInfo: TrafficInfo,
        depRecord: TravelRecordEntity? = null,
        arrRecord: TravelRecordEntity? = null
    ) {
        // The search range is stored as JSON text so that fillFromPreviousDetail can parse it
        // back.
        val searchRangeJson = JsonHelper.toJson(address.searchRange)
        if (isDeparture) {
            trafficInfo.depPlace = locationName
            trafficInfo.depAddress = locationDesc
            trafficInfo.depSearchRange = searchRangeJson

            // A new map record is built only when the coordinates pass CoordinateChecker and the
            // address is not the same place as the given record. Otherwise the record is replaced
            // by a default MapRecordEntity.
            if (CoordinateChecker.isValid(address.latitude, address.longitude) &&
                !address.isSamePlace(depRecord)
            ) {
                trafficInfo.depRecord = MapRecordEntity(
                    address.provinceName,
                    address.provinceCode,
                    address.cityName,
                    address.cityCode,
                    address.districtName,
                    address.districtCode,
                    address.desc,
                    address.longitude,
                    address.latitude,
                    address.poiId,
                    address.photos,
                    address.typeDesc,
                    address.score,
                    address.opentimeWeek,
                    address.tel,
                    address.website
                )
            } else {
                val emptyRecord = MapRecordEntity()
                trafficInfo.depRecord = emptyRecord
            }
        } else {
            trafficInfo.arrPlace = locationName
            trafficInfo.arrAddress = locationDesc
            trafficInfo.arrSearchRange = searchRangeJson

            // Same rule as the departure side, checked against arrRecord.
            if (CoordinateChecker.isValid(address.latitude, address.longitude) &&
                !address.isSamePlace(arrRecord)
            ) {
                trafficInfo.arrRecord = MapRecordEntity(
                    address.provinceName,
                    address.provinceCode,
                    address.cityName,
                    address.cityCode,
                    address.districtName,
                    address.districtCode,
                    address.desc,
                    address.longitude,
                    address.latitude,
                    address.poiId,
                    address.photos,
                    address.typeDesc,
                    address.score,
                    address.opentimeWeek,
                    address.tel,
                    address.website
                )
            } else {
                val emptyRecord = MapRecordEntity()
                trafficInfo.arrRecord = emptyRecord
            }
        }
    }

    /**
     * Uploads the images, stores them as JSON in trafficInfo.image, then saves; every outcome
     * posts to saveData.
     */
    fun saveTraffic(
        images: MutableList<ImageEntity>,
        trafficInfo: TrafficInfo,
        tags: MutableList<RailwayEntity>?,
        cost: Int,
        isEdit: Boolean
    ) {
        viewModelScope.launch(dispatchers.io) {
            // With no images, the image field is cleared and no upload is made.
            if (images.isEmpty()) {
                trafficInfo.image = ""
            } else {
                // A true upload result stores the whole images list serialized to JSON. A false
                // result yields an empty string, which the check below turns into status 501.
                val imageResponse = if (repository.uploadImageList(images, 1)) JsonHelper.toJson(images) else ""
                if (imageResponse.isEmpty()) {
                    // Upload gave back no image path
                    _trafficSaveResult.postValue(
                        ApiResult(
                            501
                        )
                    )
                    return@launch
                }

                trafficInfo.image = imageResponse
            }

            val response = repository.saveTrafficInfo(trafficInfo, cost, tags, isEdit)
            // A failed save is wrapped again as status 502, carrying the repository's message.
            if (response.isSuccess) {
                _trafficSaveResult.postValue(response)
            } else {
                _trafficSaveResult.postValue(
                    ApiResult(
                        502,
                        response.msg
                    )
                )
            }
        }
    }

    /**
     * Parses a "yyyy-M-d HH:mm:ss" string to epoch milliseconds. A null or empty zone keeps the
     * formatter's default zone, and TimeZone.getTimeZone falls back to GMT for unknown IDs.
     */
    fun convertTime(dateTimeStr: String, timeZone: String?): Long {
        // The single-letter M and d accept both one-digit and two-digit month and day values when
        // parsing.
        val sdf = SimpleDateFormat("yyyy-M-d HH:mm:ss")
        timeZone?.let {
            if (it.isNotEmpty()) {
                sdf.timeZone = TimeZone.getTimeZone(it)
            }
        }

        // SimpleDateFormat.parse throws ParseException on text that does not match the pattern;
        // the 0 fallback only covers a null result.
        val date = sdf.parse(dateTimeStr)
        return date?.time ?: 0
    }
}
