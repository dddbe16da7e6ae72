/*
 * Backs a screen for publishing or updating a travel post, with every repository call made in
 * viewModelScope on the io dispatcher and every result delivered through postValue to read-only
 * LiveData views of private mutable holders. loadPlans is the entry point: it decides between a
 * new post and an existing one by the id it gets, then fans out to loadPlanCities, searchCities,
 * setCoverImage and loadTopics, which fill the plan, city, cover and topic lists. The selection
 * state travels inside CheckEntity flags. publish then uploads a local cover file if needed, saves
 * or updates the post, and reports through publishResult and an EventBus post.
 */
package com.telvono.travel.viewmodel.activity.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.CoverKeywords
import unnamed.TravelDetailRepository
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus
import java.io.File

class PublishCreateViewmodel(val travelRepository: TravelDetailRepository, viewModelDependencies: ViewModelDependencies) :
    BaseViewModel(travelRepository, viewModelDependencies) {
    private val plansData = MutableLiveData<List<CheckEntity<TravelPlanEntity?>>>()
    val plans = plansData as LiveData<List<CheckEntity<TravelPlanEntity?>>>

    private val coverImageData = MutableLiveData<String?>()
    val coverImage = coverImageData as LiveData<String?>

    private val citiesData = MutableLiveData<List<CheckEntity<String>>?>()
    val cities = citiesData as LiveData<List<CheckEntity<String>>?>

    private val topicsData = MutableLiveData<List<CheckEntity<TopicEntity>>?>()
    val topics = topicsData as LiveData<List<CheckEntity<TopicEntity>>?>

    private val publishResultData = MutableLiveData<ApiResult<PublishEntity>>()
    val publishResult = publishResultData as LiveData<ApiResult<PublishEntity>>

    private val publishEntityData = MutableLiveData<PublishEntity?>()
    val publishEntity = publishEntityData as LiveData<PublishEntity?>

    /**
     * Marks a topic as checked when its id matches an entry in selected, so a null or empty
     * selected leaves all of them unchecked. A failed query posts null rather than an empty list,
     * so observers can tell failure apart from no topics.
     */
    fun loadTopics(selected: List<TopicEntity>? = null) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelRepository.queryDetailList()
            val entities = ArrayList<CheckEntity<TopicEntity>>()
            if (result.isSuccess) {
                result.data?.forEach { topic ->
                    val selectedTopic = selected?.firstOrNull { topic.id == it.id }
                    entities.add(CheckEntity(topic, selectedTopic != null))
                }
                topicsData.postValue(entities)
            } else {
                topicsData.postValue(null)
            }
        }
    }

    /**
     * A null or empty updateId lists the user's own plans. Otherwise the id is looked up as an
     * existing post, and the method falls back to the raw plan when no post exists.
     */
    fun loadPlans(updateId: String?) {
        viewModelScope.launch(dispatchers.io()) {
            var plans: MutableList<PlanDetailEntity>? = null
            if (updateId.isNullOrEmpty()) {
                // Clears any post left from an earlier update so the screen treats this as a new
                // publish.
                publishEntityData.postValue(null)
                plans = travelRepository.fetchRecords()
            } else {
                val result = travelRepository.queryDetail(updateId)
                val data = if (result.isSuccess) result.data else null
                if (data == null) {
                    //新添加
                    val planDetailEntity = travelRepository.fetchCityData(updateId)
                    planDetailEntity?.apply {
                        // Everything below runs only when fetchCityData returns a plan. With null,
                        // nothing is posted for plans, cities or topics.
                        plansData.postValue(listOf(CheckEntity(this, true)))
                        loadPlanCities(updateId, null)
                        searchCities(updateId)
                        loadTopics(null)
                    }
                } else {
                    //更新
                    publishEntityData.postValue(data)
                    val planDetailEntity = travelRepository.fetchCityData(updateId)
                    // The plan's id is replaced with the post's planId, or an empty string when
                    // that is null.
                    planDetailEntity?.apply { this.id = data.planId ?: "" }
                    plansData.postValue(listOf(CheckEntity(planDetailEntity, true)))
                    loadPlanCities(data.planId ?: "", data.places)
                    setCoverImage(data.img)
                    loadTopics(data.topics)
                }
                // Skips the filter and sort below, which only apply to the list of the user's
                // plans.
                return@launch
            }
            //过滤
            plans?.removeIf { "3792f02e9bc1438e8b0b9fae71b144b9" == it.id || it.userId != AppPrefs.getUserId() }
            val list = ArrayList<CheckEntity<TravelPlanEntity?>>()
            if ((plans?.size ?: 0) > 1) {
                // Sorts newest createTime first. compareValues ranks null below any value, so with
                // the arguments swapped, plans without a createTime end up last.
                plans?.sortWith { o1, o2 ->
                    compareValues(o2.createTime, o1.createTime)
                }
            }
            // Only the first plan after sorting, the newest, is preselected and has its cities
            // loaded.
            plans?.forEachIndexed { index, planDetailEntity ->
                if (index == 0) loadPlanCities(planDetailEntity.id, null)
                list.add(CheckEntity(planDetailEntity, index == 0))
            }
            plansData.postValue(list)
            if (list.size > 0) {
                // The selected plan's id is what searchCities receives as its query.
                searchCities(list[0].value?.id)
            }
            loadTopics()
        }
    }

    /**
     * Does not check its inputs. Null city lists are sent as empty lists, and extraParams gets an
     * "action" entry written into the caller's map on success.
     */
    fun publish(
        planId: String,
        cities: List<String>?,
        selectCities: List<String>?,
        coverImage: String?,
        topics: List<TopicEntity>?,
        isAddPlan: Boolean,
        extraParams: MutableMap<String, Any>
    ) {
        viewModelScope.launch(dispatchers.io()) {
            var result: ApiResult<PublishEntity>? = null
            when {
                // A null cover, or one starting with "http", is sent as is, with null becoming an
                // empty string. Any other value is treated as a local file path that must be
                // uploaded first.
                coverImage == null || coverImage.startsWith("http") -> {
                    result = if (isAddPlan) {
                        travelRepository.saveTravel(planId, cities.orEmpty(), selectCities.orEmpty(), coverImage ?: "")
                    } else {
                        travelRepository.updateTravel(planId, cities.orEmpty(), selectCities.orEmpty(), coverImage ?: "")
                    }
                }

                else -> {
                    val file = File(coverImage)
                    if (!file.exists()) {
                        // A missing file stops the publish with code 320 and no network call.
                        publishResultData.postValue(
                            ApiResult(
                                320,
                                TravelApplication.instance.getString(R.string.str_uplocad_file_fail)
                            )
                        )
                        return@launch
                    }
                    // Both an upload failure and a success without a URL end with code 321, using
                    // the server message or a generic error string when that message is empty.
                    val uploadFileResult = travelRepository.uploadFile(3, file)
                    if (!uploadFileResult.isSuccess) {
                        publishResultData.postValue(
                            ApiResult(
                                321,
                                uploadFileResult.msg.ifEmpty {
                                    TravelApplication.instance.getString(R.string.str_server_error)
                                })
                        )
                        return@launch
                    }
                    val uploadUrl = uploadFileResult.data?.data
                    if (uploadUrl.isNullOrEmpty()) {
                        publishResultData.postValue(
                            ApiResult(
                                321,
                                uploadFileResult.msg.ifEmpty {
                                    TravelApplication.instance.getString(R.string.str_server_error)
                                })
                        )
                        return@launch
                    }
                    result = if (isAddPlan) {
                        travelRepository.saveTravel(planId, cities.orEmpty(), selectCities.orEmpty(), uploadUrl)
                    } else {
                        travelRepository.updateTravel(planId, cities.orEmpty(), selectCities.orEmpty(), uploadUrl)
                    }
                }
            }
            // Only on success is the event tracked and the result data posted on the default
            // EventBus, carrying the topics passed in. The result is posted to publishResult in
            // both cases.
            if (result.isSuccess) {
                extraParams["action"] = "发起成功"
                Analytics2.trackEvent("travel_release", extraParams)
                val data = result.data
                data?.topics = topics
                EventBus.getDefault().post(data)
            }
            publishResultData.postValue(result)
        }
    }

    /**
     * postValue lets this be called from the io coroutines in loadPlans as well as from the main
     * thread.
     */
    fun setCoverImage(coverImage: String?) {
        coverImageData.postValue(coverImage)
    }

    /**
     * Checks a place only when selected contains it. A failed call still posts an empty list, not
     * null.
     */
    fun loadPlanCities(planId: String, selected: List<String>?) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelRepository.getPlanCities(planId)
            val list = ArrayList<CheckEntity<String>>()
            if (result.isSuccess) {
                result.data?.places?.forEach {
                    list.add(CheckEntity(it, selected?.contains(it) == true))
                }
            }
            citiesData.postValue(list)
        }
    }

    fun searchCities(query: String?) {
        viewModelScope.launch(dispatchers.io()) {
            // With no query, both the cover and the cities are set to null to clear them.
            if (query.isNullOrEmpty()) {
                //no kw
                coverImageData.postValue(null)
                citiesData.postValue(null)
                return@launch
            }
            val citiesRListTemp: MutableList<CheckEntity<String>> = ArrayList()
            val sspots = travelRepository.filterDetails(query)
            if (sspots.isNotEmpty()) {
                val cityMapTemp: MutableList<String> = ArrayList()
                var coverImage: String? = null
                // Keyword order decides the cover, not spot order. For keywords [A, B], where the
                // first spot has type B and the second has type A, both with photos, the second
                // spot's photo is chosen. Spots with an empty firstPhoto are never used.
                spotKeywords@ for (sw in CoverKeywords.keywords()) {
                    for (sspotEntity in sspots) {
                        val sspot = sspotEntity?.location?.record
                        if (sspot != null) {
                            if (sspot.firstPhoto.isNotEmpty() && sspot.type.contains(sw)) {
                                coverImage = sspot.firstPhoto
                                break@spotKeywords
                            }
                        }
                    }
                }
                // Collects each non-empty city name once, in the order first seen, with every
                // entry unchecked.
                for (sspotEntity in sspots) {
                    val sspot = sspotEntity?.location?.record
                    if (sspot != null) {
                        if (sspot.cityName.isNotEmpty() && !cityMapTemp.contains(sspot.cityName)) {
                            cityMapTemp.add(sspot.cityName)
                            citiesRListTemp.add(CheckEntity(sspot.cityName, false))
                        }
                    }
                }
                coverImageData.postValue(coverImage)
                citiesData.postValue(citiesRListTemp)
            } else {
                // When filterDetails finds nothing, the cover is cleared and the query is used as
                // a plan id to fetch its places, all unchecked.
                coverImageData.postValue(null)
                val result = travelRepository.getPlanCities(query)
                if (result.isSuccess) {
                    result.data?.places?.forEach {
                        citiesRListTemp.add(CheckEntity(it, false))
                    }
                }
                citiesData.postValue(citiesRListTemp)
            }
        }
    }
}
