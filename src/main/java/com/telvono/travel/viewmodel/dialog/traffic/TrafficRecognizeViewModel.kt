/*
 * Turns ticket photos, ticket text and flight numbers into ApiResult values, publishing each on
 * its own LiveData. Every public method launches a coroutine on dispatchers.io, calls the
 * repository and hands the outcome to the main thread with postValue. The picture methods first
 * check the local file and upload it, then pass the server path returned by the upload to
 * recognition. Flight results are then enriched: terminal names become search keywords, airport
 * codes are looked up in the bundled airport list, and a batch location search fills in the
 * departure and arrival records.
 */
package com.telvono.travel.viewmodel.dialog.traffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.plan.FlightEntity
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.traffic.AirportEntity
import com.telvono.travel.entity.traffic.FlightPicEntity
import com.telvono.travel.entity.traffic.LocationInfoEntity
import com.telvono.travel.entity.traffic.RailwayPicRecognizeEntity
import com.telvono.travel.entity.traffic.RailwayRecognizeEntity
import java.io.File
import kotlinx.coroutines.launch
import unnamed.AssetUtils
import unnamed.JsonHelper
import unnamed.TrafficRepository
import unnamed.ViewModelDependencies

/**
 * repository is kept as a public property for the methods below and is also handed to
 * BaseViewModel.
 */
class TrafficRecognizeViewModel constructor(
    val repository: TrafficRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Written only by queryFlight; flightResult exposes it read-only.
     */
    private val flightLiveData = MutableLiveData<ApiResult<FlightEntity>>()

    private val flightPicLiveData = MutableLiveData<ApiResult<FlightPicEntity>>()

    /**
     * Written only by recognize, which skips the upload and enrichment steps that
     * recognizeFlightPic performs before writing flightPicLiveData.
     */
    private val recognizeLiveData = MutableLiveData<ApiResult<FlightPicEntity>>()

    private val railwayLiveData = MutableLiveData<ApiResult<RailwayPicRecognizeEntity>>()

    val flightResult: LiveData<ApiResult<FlightEntity>>
        get() = flightLiveData

    val flightPicResult: LiveData<ApiResult<FlightPicEntity>>
        get() = flightPicLiveData

    val recognizeResult: LiveData<ApiResult<FlightPicEntity>>
        get() = recognizeLiveData

    val railwayResult: LiveData<ApiResult<RailwayPicRecognizeEntity>>
        get() = railwayLiveData

    private val railwayTextLiveData = MutableLiveData<ApiResult<RailwayRecognizeEntity>>()

    /**
     * Exposed through a function rather than a property, unlike the other results.
     */
    fun railwayTextResult(): LiveData<ApiResult<RailwayRecognizeEntity>> = railwayTextLiveData

    /**
     * 识别铁路车票文字：车次、座位、车厢与沿线车站
     */
    fun recognizeRailwayText(text: String) {
        viewModelScope.launch(dispatchers.io) {
            // The repository result is posted unchanged, with no code or message of its own.
            railwayTextLiveData.postValue(repository.recognizeRailwayText(text))
        }
    }

    /**
     * The path goes straight to recognizeFlightPic, with no existence check or upload, and the raw
     * result is posted.
     */
    fun recognize(path: String) {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.recognizeFlightPic(path)
            recognizeLiveData.postValue(result)
        }
    }

    fun recognizeRailway(path: String?) {
        viewModelScope.launch(dispatchers.io) {
            // A null or empty path fails with code 510 and the not-found message before the file
            // system is touched.
            if (path.isNullOrEmpty()) {
                railwayLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_not_found))
                )
                return@launch
            }
            val file = File(path)
            if (!file.exists()) {
                railwayLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_not_found))
                )
                return@launch
            }
            // A failed upload reports the server's message, or the generic retry text when that
            // message is empty.
            val uploadResult = repository.uploadFile(4, file)
            if (!uploadResult.isSuccess) {
                railwayLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = uploadResult.msg.ifEmpty { TravelApplication.instance.getString(R.string.str_failed_retry) }
                    )
                )
                return@launch
            }
            // The server path sits in the nested data field; null at either level is handled like
            // an empty path.
            val uploadPath = uploadResult.data?.data
            if (uploadPath.isNullOrEmpty()) {
                railwayLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = uploadResult.msg.ifEmpty { TravelApplication.instance.getString(R.string.str_failed_retry) }
                    )
                )
                return@launch
            }
            val result = repository.recognizeRailwayPic(uploadPath)
            if (uploadResult.isSuccess) {
                // The expression is true when data is null (null != false) or empty, so both cases
                // post 510 with the cannot-recognize message and keep whatever data came back.
                if (result.data?.isEmpty() != false) {
                    railwayLiveData.postValue(
                        ApiResult(
                            code = 510,
                            msg = TravelApplication.instance.getString(R.string.str_pc_error_cant_recognize),
                            data = result.data
                        )
                    )
                } else {
                    // 520 marks a successful recognition here; any message from the recognition
                    // result is dropped.
                    railwayLiveData.postValue(ApiResult(code = 520, data = result.data))
                }
            } else {
                railwayLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_cant_recognize))
                )
            }
        }
    }

    /**
     * 查询航班信息
     */
    fun queryFlight(flightNo: String) {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.queryFlight(flightNo)
            // Without flight data, the repository result is posted as is, so observers see its own
            // code and message.
            val flight = result.data ?: kotlin.run {
                flightLiveData.postValue(result)
                return@launch
            }
            // Builds the keyword from airport and terminal names: "首都国际机场" plus "T3" becomes
            // "首都国际机场T3航站楼". A name that already contains 航站楼 gets no second suffix. The same
            // string later matches search results back to the departure side.
            var depName = flight.dpName + flight.dtName
            if (!depName.contains("航站楼")) {
                depName = "${depName}航站楼"
            }
            var arrName = flight.apName + flight.atName
            if (!arrName.contains("航站楼")) {
                arrName = "${arrName}航站楼"
            }
            //查询出发地点
            val keys = mutableListOf<KeyWordEntity>()
            // An airport counts as found only when findAirport returns a non-empty code. domestic
            // == 1 becomes the boolean flag of the keyword.
            val depCode = findAirport(flight.dCode)
            if (depCode.code.isNotEmpty()) {
                keys.add(
                    KeyWordEntity(depName, depCode.city, depCode.domestic == 1)
                )
            }
            val arrCode = findAirport(flight.aCode)
            if (arrCode.code.isNotEmpty()) {
                keys.add(
                    KeyWordEntity(arrName, arrCode.city, arrCode.domestic == 1)
                )
            }
            // If neither airport is in the local list, the unenriched result is posted and no
            // search runs.
            if (keys.isEmpty()) {
                flightLiveData.postValue(result)
                return@launch
            }
            // The search result is a map from each keyword to its candidate records.
            val addressResult =
                repository.batchSearchLocation(keys)
            if (addressResult.isSuccess) {
                addressResult.data?.forEach {
                    // Only the first record per keyword is used. If depName equals arrName, the
                    // else-if means only depRecord is set.
                    if (it.key == depName) {
                        flight.depRecord = it.value.firstOrNull()
                    } else if (it.key == arrName) {
                        flight.arrRecord = it.value.firstOrNull()
                    }
                }
                // flight is the object already held in result.data, so this reassignment changes
                // nothing. The repository's code and message are posted with it.
                result.data = flight
                flightLiveData.postValue(result)
            } else {
                // On search failure the flight goes out with its records left as they were, under
                // the original result's code.
                flightLiveData.postValue(result)
            }
        }
    }

    /**
     * 识别机票图片
     */
    fun recognizeFlightPic(path: String?) {
        viewModelScope.launch(dispatchers.io) {
            // Same path, file and upload checks as recognizeRailway, but posted to
            // flightPicLiveData.
            if (path.isNullOrEmpty()) {
                flightPicLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_not_found))
                )
                return@launch
            }
            val file = File(path)
            if (!file.exists()) {
                flightPicLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_not_found))
                )
                return@launch
            }
            val uploadResult = repository.uploadFile(4, file)
            if (!uploadResult.isSuccess) {
                flightPicLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = uploadResult.msg.ifEmpty { TravelApplication.instance.getString(R.string.str_failed_retry) }
                    )
                )
                return@launch
            }
            val uploadPath = uploadResult.data?.data
            if (uploadPath.isNullOrEmpty()) {
                flightPicLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = uploadResult.msg.ifEmpty { TravelApplication.instance.getString(R.string.str_failed_retry) }
                    )
                )
                return@launch
            }
            val result = repository.recognizeFlightPic(uploadPath)
            // A recognition without data becomes 510 with the cannot-recognize text, and the
            // repository's own message is discarded.
            val flight = result.data ?: kotlin.run {
                flightPicLiveData.postValue(
                    ApiResult(code = 510, msg = TravelApplication.instance.getString(R.string.str_pc_error_cant_recognize))
                )
                return@launch
            }
            var depName = flight.dpName + flight.dtName
            if (!depName.contains("航站楼")) {
                depName = "${depName}航站楼"
            }
            var arrName = flight.apName + flight.atName
            if (!arrName.contains("航站楼")) {
                arrName = "${arrName}航站楼"
            }
            //查询出发地点
            val keys = mutableListOf<KeyWordEntity>()
            val depCode = findAirport(flight.dCode)
            if (depCode.code.isNotEmpty()) {
                keys.add(
                    KeyWordEntity(depName, depCode.city, depCode.domestic == 1)
                )
            }
            val arrCode = findAirport(flight.aCode)
            if (arrCode.code.isNotEmpty()) {
                keys.add(
                    KeyWordEntity(arrName, arrCode.city, arrCode.domestic == 1)
                )
            }
            // Unlike queryFlight, finding no known airport counts as a failure here. It posts 510
            // but still includes the recognized flight.
            if (keys.isEmpty()) {
                flightPicLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = TravelApplication.instance.getString(R.string.str_pc_error_cant_recognize),
                        data = result.data
                    )
                )
                return@launch
            }
            val addressResult =
                repository.batchSearchLocation(keys)
            if (addressResult.isSuccess) {
                addressResult.data?.forEach {
                    if (it.key == depName) {
                        flight.depRecord = it.value.firstOrNull()
                    } else if (it.key == arrName) {
                        flight.arrRecord = it.value.firstOrNull()
                    }
                }
                // Success builds a fresh ApiResult with code 520 around the enriched flight.
                flightPicLiveData.postValue(ApiResult(code = 520, data = flight))
            } else {
                // A failed search still posts the flight, with the search's message or the retry
                // text as fallback.
                flightPicLiveData.postValue(
                    ApiResult(
                        code = 510,
                        msg = addressResult.msg.ifEmpty { TravelApplication.instance.getString(R.string.str_failed_retry) },
                        data = flight
                    )
                )
            }
        }
    }

    /**
     * 根据机场代码从本地机场列表中查找机场信息
     */
    private fun findAirport(code: String): LocationInfoEntity {
        // An empty code yields a blank entity, and callers skip it because its code is empty.
        if (code.isEmpty()) {
            return LocationInfoEntity()
        }
        // The asset is read and parsed again on every call, with no caching, so each flight lookup
        // parses it twice.
        val airportContent =
            AssetUtils.readAsset(TravelApplication.instance, "airportCodes.json")
        val airportList = JsonHelper.fromJson<List<AirportEntity>>(
            airportContent,
            object : TypeToken<List<AirportEntity>>() {}.type
        )
        val location = LocationInfoEntity()
        // If parsing returns null, the loop is skipped and a blank entity is returned.
        airportList?.forEach {
            // Matching ignores case, so "pek" finds an entry coded "PEK". The stored code keeps
            // the list's own spelling, and the first match wins.
            if (it.code.lowercase() == code.lowercase()) {
                location.code = it.code
                // The address is always cleared; only code, city and domestic come from the list.
                location.address = ""
                location.city = it.cityName
                location.domestic = it.domestic
                return location
            }
        }
        // Reaching here means no match, so the entity keeps its default values.
        return location
    }
}
