/*
 * Loads details for one location through the repository and exposes each result as LiveData. Each
 * load method launches a coroutine on the background dispatcher from dependencies and publishes
 * with postValue, so overlapping calls can finish in any order. loadTravelRecord also stores the
 * fetched record under a caller-supplied id and forwards its weather list, which requestWeather
 * can later replace. buildCollectRequest runs synchronously and only maps a record into a request
 * list.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.lodging.LocationDescription
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.weather.CityWeather
import com.telvono.travel.entity.weather.CityWeatherEntity
import com.telvono.travel.entity.zxing.ContentList
import kotlinx.coroutines.launch
import unnamed.LocationRepository
import unnamed.ViewModelDependencies

class LocationDetailsViewModel(
    private val repository: LocationRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val collectResult = MutableLiveData<ApiResult<Any>>()
    private val weathers = MutableLiveData<List<CityWeather>>()
    private val travelRecord = MutableLiveData<TravelRecordEntity?>()
    private val lodgingServices = MutableLiveData<MutableList<AddressRecordEntity>>()
    private val diningServices = MutableLiveData<MutableList<AddressRecordEntity>>()
    /**
     * Elements are Any? because whatever ContentList.content holds is passed through unchanged.
     */
    private val contents = MutableLiveData<List<Any?>>()
    private val summary = MutableLiveData<List<CollectBasicsEntity>>()
    private val description = MutableLiveData<String>()
    private val loadState = MutableLiveData<Any?>()

    fun getContents(): LiveData<List<Any?>> = contents

    fun getSummary(): LiveData<List<CollectBasicsEntity>> = summary

    fun loadSummary() {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            summary.postValue(repository.fetchSummary())
        }
    }

    fun getCollectResult(): LiveData<ApiResult<Any>> = collectResult

    fun getLodgingServices(): LiveData<MutableList<AddressRecordEntity>> = lodgingServices

    fun getWeathers(): LiveData<List<CityWeather>> = weathers


    fun getDiningServices(): LiveData<MutableList<AddressRecordEntity>> = diningServices


    /**
     * Fetches nearby places, then keeps up to five whose type contains "住宿服务" and up to five whose
     * type contains "餐饮服务", both taken after sorting. The type argument picks which LiveData
     * receives a value.
     */
    fun loadServices(name: String, lat: Double, lng: Double, type: String) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            val result = repository.fetchNearbyServices(name, lat, lng)
            // Null data becomes an empty list, so empty lists still get posted. Sorting by
            // descending score means scores 3, 5, 4 become 5, 4, 3 before take(5).
            val services = ((result.data as List<AddressRecordEntity>?) ?: emptyList())
                .sortedWith(ScoreComparator())

            val lodgings = services
                .filter { it.type.contains("住宿服务") }
                .take(5)
                .toMutableList()
            val meals = services
                .filter { it.type.contains("餐饮服务") }
                .take(5)
                .toMutableList()
            // "住宿" updates only lodgings and "吃喝" only dining; "娱乐", "景点" and "购物" update both,
            // and any other value posts nothing.
            when (type) {
                "娱乐" -> {
                    lodgingServices.postValue(lodgings)
                    diningServices.postValue(meals)
                }

                "景点" -> {
                    lodgingServices.postValue(lodgings)
                    diningServices.postValue(meals)

                }

                "住宿" -> {
                    lodgingServices.postValue(lodgings)

                }

                "吃喝" -> {
                    diningServices.postValue(meals)
                }

                "购物" -> {
                    lodgingServices.postValue(lodgings)
                    diningServices.postValue(meals)
                }

                else -> {
                }
            }
        }
    }

    fun loadContents(poiid: String, type: String) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            val result = repository.fetchContents(poiid, type)
            // A null result or null content falls back to an empty list, so observers always
            // receive a list.
            val content = (result.data as ContentList?)?.content ?: mutableListOf()
            contents.postValue(content)
        }
    }

    fun getTravelRecord(): LiveData<TravelRecordEntity?> = travelRecord

    /**
     * On failure or null data it posts null to travelRecord and leaves weathers and storage alone.
     * On success it starts saveRecord as a separate coroutine, so the save may finish after the
     * record is posted.
     */
    fun loadTravelRecord(
        poiId: String,
        lat: Double,
        lng: Double,
        recordId: String
    ) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            val result = repository.fetchTravelRecord(poiId, lat, lng)
            val it = if (result.isSuccess) {
                (result.data as TravelRecordEntity?)
            } else {
                null
            }
            it?.let { item ->
                saveRecord(item, recordId)
                // Weathers is posted only when the record carries a non-null list.
                item.weathers?.let { w ->
                    weathers.postValue(w)
                }
            }
            travelRecord.postValue(it)
        }
    }


    fun getRepository() = repository
    /**
     * Returns a list holding exactly one request. Missing lat or lon become 0.0, cityName fills
     * two consecutive fields, three fields get empty strings and two get 0.
     */
    fun buildCollectRequest(
        details: TravelRecordEntity,
        rootPlanId: String,
        locationId: String
    ): List<CollectLocationReq> {

        val list = mutableListOf<CollectLocationReq>()

        list.add(
            CollectLocationReq(
                details.id,
                locationId,
                "",
                details.poiId,
                details.lat ?: 0.0,
                details.lon ?: 0.0,
                details.opentimeWeek,
                details.cityCode,
                details.cityName,
                details.cityName,
                details.pName,
                details.pcCode,
                "",
                details.type,
                "",
                details.adCode,
                details.adName,
                rootPlanId,
                details.avatar,
                details.score,
                details.cost,
                details.tel,
                details.website,
                0,
                0,
                details.desc
            )
        )
        return list
    }


    /**
     * An empty id skips the save entirely. Otherwise the entity's id is overwritten in place, and
     * this is the same object that loadTravelRecord posts.
     */
    fun saveRecord(entity: TravelRecordEntity, id: String) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            if (id.isNotEmpty()) {
                entity.id = id
                getRepository().saveTravelRecord(entity)
            }
        }
    }


    fun collectLocation(request: CollectEntity) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            // The raw ApiResult is posted whether it succeeded or failed.
            collectResult.postValue(repository.collectLocation(request))
        }
    }

    fun getDescription(): LiveData<String> = description

    /**
     * Builds a weather entity from the record's adCode, pName, cityName, lon and lat with the
     * second field null, then saves it through the data source. Only non-null returned data is
     * posted, replacing any list set by loadTravelRecord.
     */
    fun requestWeather(place: TravelRecordEntity) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            repository.dataApiDataSource.saveCityWeather(CityWeatherEntity(place.adCode, null, place.pName, place.cityName, place.lon, place.lat)).data?.let { weathers.postValue(it) }
        }
    }

    fun loadDescription(name: String, type: String) {
        viewModelScope.launch(dependencies.backgroundDispatcher()) {
            val result = repository.fetchDescription(name, type)
            // Null data or null content posts an empty string.
            description.postValue(
                (result.data as LocationDescription?)?.content ?: ""
            )
        }
    }

    // Orders by score, highest first.
    class ScoreComparator : Comparator<AddressRecordEntity> {
        override fun compare(
            a: AddressRecordEntity,
            b: AddressRecordEntity
        ): Int {
            // The arguments are swapped to reverse the natural order. For a=5 and b=4,
            // compareValues(4, 5) is negative, so a sorts first. compareValues ranks null below
            // any value, so null scores end up last.
            return compareValues(b.score, a.score)
        }

    }
}
