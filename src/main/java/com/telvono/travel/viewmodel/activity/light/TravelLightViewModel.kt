/*
 * Builds the data for a map of lit provinces and cities and publishes it through three LiveData
 * streams. loadCountryFootprints fetches the country light response, runs loadProvinceRecords
 * alongside it, logs newly lit places to analytics, then merges in medals, the caller's picked
 * codes and a sorted province-code list, and posts the result to countryLiveData.
 * loadProvinceRecords also posts its per-province summary to recordsLiveData, so it can be called
 * on its own. All work runs on the background dispatcher, which is why every update uses
 * postValue.
 */
package com.telvono.travel.viewmodel.activity.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.light.CountryLightResp
import com.telvono.travel.entity.light.LightRecordEntity
import com.telvono.travel.entity.light.ProvinceInfoEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.DateUtils2
import unnamed.TravelLightRepository
import unnamed.AppPrefs
import unnamed.ViewModelDependencies

@Suppress("UNCHECKED_CAST")
class TravelLightViewModel(
    val repository: TravelLightRepository,
    dependencies: ViewModelDependencies,
) :
    BaseViewModel(repository, dependencies) {

    /**
     * Receives null on every failed or incomplete load, so observers must treat null as "nothing
     * to show".
     */
    private val _countryLiveData = MutableLiveData<CountryLightResp?>()
    val countryLiveData: LiveData<CountryLightResp?> get() = _countryLiveData
    /**
     * Keyed by six-digit province code, or by an empty string for records without a usable code.
     * It is null when the record request fails.
     */
    private val _recordsLiveData = MutableLiveData<Map<String, ProvinceInfoEntity>?>()
    val recordsLiveData: LiveData<Map<String, ProvinceInfoEntity>?> get() = _recordsLiveData
    private val _adCodesLiveData = MutableLiveData<List<String>>()
    val adCodesLiveData: LiveData<List<String>> get() = _adCodesLiveData

    /**
     * 按照已获得记录点亮省市
     */
    fun loadCountryFootprints(footprintCodes: ArrayList<String>) {
        // The deferred below is a child of this coroutine, so an early return still lets
        // loadProvinceRecords finish and post to recordsLiveData.
        viewModelScope.launch(dispatchers.background()) {
            val countryResult = repository.getCountryLight()
            // Starts only after getCountryLight returns, then overlaps with the analytics and
            // medal steps until the await below.
            val provinceRecordsDeferred: Deferred<Map<String, ProvinceInfoEntity?>?> = async {
                loadProvinceRecords()
            }

            if (!countryResult.isSuccess) {
                _countryLiveData.postValue(null)
                return@launch
            }

            val countryCityNames = countryResult.data?.newCityAdInfos?.map { it.name }
            val countryProvinceNames = countryResult.data?.newProvinceAdInfos?.map { it.name }

            // The event is sent only when something was newly lit. The type key covers cities
            // only, or cities and provinces together; with provinces only, no type is set.
            if (!countryCityNames.isNullOrEmpty() || !countryProvinceNames.isNullOrEmpty()) {
                val map = mutableMapOf<String, Any?>(
                    "action" to "点亮",
                    "source" to "扉页弹窗"
                )
                if (!countryProvinceNames.isNullOrEmpty()) {
                    map["footprints_provinces"] = countryProvinceNames
                }
                if (!countryCityNames.isNullOrEmpty()) {
                    map["footprints_city"] = countryCityNames
                }
                if (!countryCityNames.isNullOrEmpty() && countryProvinceNames.isNullOrEmpty()) {
                    map["type"] = "仅城市"
                } else if (!countryCityNames.isNullOrEmpty() && !countryProvinceNames.isNullOrEmpty()) {
                    map["type"] = "省份城市"
                }
                AnalyticsTracker.track("footprints", map)
            }

            // A missing payload on a successful response falls back to an empty response rather
            // than failing.
            val lightResp = countryResult.data ?: CountryLightResp()
            val medalsResult = repository.getMedalList()

            if (!medalsResult.isSuccess) {
                _countryLiveData.postValue(null)
                return@launch
            }

            val medals = medalsResult.data
            val recordsMap: Map<String, ProvinceInfoEntity?>? = provinceRecordsDeferred.await()

            // An empty medal list, or a failed province-record load, ends the flow with null even
            // though the country request succeeded.
            if (medals.isNullOrEmpty() || recordsMap == null) {
                _countryLiveData.postValue(null)
                return@launch
            }

            //Medals得来的省份
            if (lightResp.totalProvinceAdCodes.isNullOrEmpty()) {
                // Only used when the server sent no total codes: every medal with isGet
                // contributes its adCode. The cast works because map returns an ArrayList at
                // runtime.
                lightResp.totalProvinceAdCodes =
                    medals.filter { it.isGet }.map { it.adCode } as MutableList<String>
            }

            //把扉页弹窗内选中的省份数据放进去
            lightResp.totalProvinceAdCodes!!.addAll(footprintCodes)

            // New province codes from the response come first, followed by the caller's
            // footprintCodes. For example, new [A] and picked [B] give [A, B].
            val allProvinceCodes = ArrayList<String>()

            //新点亮的省份
            val logoCodes = lightResp.newProvinceAdInfos?.map { it.adCode }
            logoCodes?.let { allProvinceCodes.addAll(it) }

            //扉页弹窗选中省份
            allProvinceCodes.addAll(footprintCodes)
            lightResp.newProvinceAdCodes = allProvinceCodes
            lightResp.modelList = medals

            if (medals.isEmpty()) {
                lightResp.codeList = mutableListOf("100000")
                _countryLiveData.postValue(lightResp)
                return@launch
            }

            // Because sortWith is stable, codes already lit move to the front and keep their
            // repository order. For example, total [C] and codes [A, C, B] give [C, A, B], then
            // "100000" is put at index 0.
            val modelPathCodes = repository.getProvinceCodes()

            if (modelPathCodes.size > 1) {
                modelPathCodes.sortWith(TotalCodeComparator(lightResp))
            }

            modelPathCodes.add(0, "100000")
            lightResp.codeList = modelPathCodes
            _countryLiveData.postValue(lightResp)
        }
    }

    /**
     * Independent of the other loads. It posts whatever list the repository returns for the given
     * province codes.
     */
    fun loadLightModels(provinceCodes: List<String>) {
        viewModelScope.launch(dispatchers.background()) {
            val res = repository.getAdCodes(provinceCodes)
            _adCodesLiveData.postValue(res)
        }
    }

    /**
     * 按省份汇总足迹：最早出行时间、同行人、去过的地点数和城市数
     */
    suspend fun loadProvinceRecords(): Map<String, ProvinceInfoEntity>? {
        // Both requests run one after the other. Only the record result decides success; plan
        // details are filtered in memory per province.
        val detailResult = repository.getPlanDetails()
        val lightResult = repository.getProvinceRecords()
        var records: LinkedHashMap<String, ProvinceInfoEntity>? = null
        if (lightResult.isSuccess) {
            records = linkedMapOf()
            val lightRecords = lightResult.data?.travelRecords?.filter { it.adCode.isNotEmpty() }
            val newRecords: LinkedHashMap<String, MutableList<LightRecordEntity>> = linkedMapOf()
            lightRecords?.forEach { record ->
                val provinceCode = when {
                    /**
                     * A six-digit pcCode wins. Otherwise the province comes from the adCode
                     * prefix, so 440305 becomes 440000. Any other shape falls under the key "".
                     */
                    record.pcCode.length == 6 -> record.pcCode
                    record.adCode.length == 6 -> record.adCode.substring(0, 2) + "0000"
                    else -> ""
                }

                // These two adCodes are replaced by 500157 after the province is chosen. They then
                // count as one location key and, under the full-code rule below, as one city.
                if (mutableListOf("500105", "500112").contains(record.adCode)) {
                    record.adCode = "500157"
                }

                // Groups records per province, keeping the order in which each province first
                // appears.
                newRecords[provinceCode].apply {
                    if (isNullOrEmpty()) {
                        newRecords[provinceCode] = mutableListOf(record)
                    } else {
                        add(record)
                        newRecords[provinceCode] = this
                    }
                }
            }
            newRecords.forEach { province, provinceRecords ->
                //拿到该省对应的行程id
                val planIds = provinceRecords.map { it.planId }.distinct()
                //拿到planId对应的行程
                val planDetails = detailResult.filter { planIds.contains(it.id) }
                // A province with no matching plan detail is left out of the map entirely.
                if (planDetails.isEmpty()) return@forEach
                //拿到行程里面最早的starTime
                val firstTime = planDetails.minOf { it.startTime }
                //把record按照poiId去重，同一个省份下，有去多次的地点，只算一次
                val newPlanRecord = provinceRecords.distinctBy { it.poiId }

                val provinceInfo = ProvinceInfoEntity()
                //该省份最早的starTime
                provinceInfo.firstTime = firstTime
                //该省份对应的所有成员
                val members = planDetails.fold(mutableListOf<PlanMemberEntity>()) { acc, detail ->
                    acc.addAll(detail.planTeamMemberInfos ?: emptyList())
                    acc
                }
                //去掉自己的昵称
                val partners = ArrayList(members.distinct().map { it.nickName }.distinct())
                // Removes every partner whose nickname matches the signed-in user, so namesakes
                // are dropped as well.
                partners.removeIf { it == AppPrefs.getUser().nickName }
                //该省份参与行程的人的昵称
                provinceInfo.partner = partners
                //该省份行程时间距今天的天数
                provinceInfo.toToday = DateUtils2.daysAgo(firstTime)
                //该省份去过地点的个数
                val apparentRecords = newPlanRecord
                provinceInfo.locationCount = apparentRecords.size
                //直辖市及港澳台按完整adCode统计，其余按前4位（地级市）统计
                val cityMap = apparentRecords.groupBy {
                    val prefixCodeZhi = it.adCode.substring(0, 2)
                    if (mutableListOf("11", "50", "12", "31", "71", "81", "82").contains(prefixCodeZhi)) {
                        it.adCode
                    } else {
                        it.adCode.substring(0, 4)
                    }
                }
                //该省份去过的城市个数
                provinceInfo.cityCount = cityMap.size
                //行程的id
                provinceInfo.planIds = planIds.toMutableList()
                // Records is non-null here because this loop runs only in the success branch.
                records!![province] = provinceInfo as ProvinceInfoEntity
            }
        }
        _recordsLiveData.postValue(records)
        return records
    }

    // 已在totalProvinceAdCodes中的code排在前面
    class TotalCodeComparator(private val lightResp: CountryLightResp) : Comparator<String> {
        /**
         * Booleans order false before true, and the arguments are swapped, so a code contained in
         * totalProvinceAdCodes sorts before one that is not. With null totals, every pair compares
         * equal.
         */
        override fun compare(first: String?, second: String?): Int {
            return compareValues(
                lightResp.totalProvinceAdCodes?.contains(second),
                lightResp.totalProvinceAdCodes?.contains(first)
            )
        }
    }

}
