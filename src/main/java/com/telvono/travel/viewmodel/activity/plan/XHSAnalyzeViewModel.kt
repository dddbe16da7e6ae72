/*
 * Turns an image path or a block of text into a deduplicated list of map locations and publishes
 * it through LiveData. analyzeImage checks the file and uploads it. It sends the returned URL for
 * recognition, resolves each recognized address with a batch location search, and posts an
 * ApiResult to analysisResult. recognizeText sends the text to the same recognition call with a
 * different second argument, logs how long it took, runs the same batch search and posts a plain
 * list to searchResults. Both run on the IO dispatcher in viewModelScope, so their coroutines are
 * cancelled when the ViewModel is cleared.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.search.KeyWordEntity
import java.io.File
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.PageFetchRepository
import unnamed.ServerClock
import unnamed.ViewModelDependencies

/**
 * 小红书分析/智能识别ViewModel
 */
class XHSAnalyzeViewModel(val repository: PageFetchRepository, dependencies: ViewModelDependencies) :
    BaseViewModel(repository, dependencies) {

    /** 搜索到的地点 */
    private val _searchResults = MutableLiveData<List<LocationAddress>>()

    /** 分析结果 */
    private val _analysisResult = MutableLiveData<ApiResult<List<LocationAddress>>>()

    /**
     * Observers get code 510 with a message on every failure path and 520 with the location list
     * on success. A 520 can carry an empty list when the search matched nothing.
     */
    val analysisResult: LiveData<ApiResult<List<LocationAddress>>>
        get() = _analysisResult

    /**
     * Receives exactly one list per recognizeText call, and that list is empty on every failure
     * path.
     */
    val searchResults: LiveData<List<LocationAddress>>
        get() = _searchResults

    /**
     * 分析图片
     */
    fun analyzeImage(file: String?) {
        // Runs off the main thread, which is why every result below is published with postValue
        // instead of setValue.
        viewModelScope.launch(dispatchers.io()) {

            // A null or empty path and a missing file produce the same 510 error message.
            if (file.isNullOrEmpty()) {
                _analysisResult.postValue(
                    ApiResult(
                        510,
                        TravelApplication.instance.getString(R.string.error_xhs_empty_input)
                    )
                )
                return@launch
            }
            val f = File(file)
            //先检查图片是否存在
            if (!f.exists()) {
                _analysisResult.postValue(
                    ApiResult(
                        510,
                        TravelApplication.instance.getString(R.string.error_xhs_empty_input)
                    )
                )
                return@launch
            }
            // 先上传到OSS, 再把图片url上传到后台分析图片
            val res = repository.uploadFile(4, f)
            if (!res.isSuccess()) {
                // The server message is preferred, and the timeout string is used only when that
                // message is empty.
                val msg = res.msg.ifEmpty {
                    TravelApplication.instance.getString(R.string.timeout)
                }
                _analysisResult.postValue(ApiResult(510, msg))
                return@launch
            }
            // A successful upload with no URL in the nested data is still treated as a failure.
            val uploadUrl = res.data?.data ?: ""
            if (uploadUrl.isEmpty()) {
                val msg = res.msg.ifEmpty {
                    TravelApplication.instance.getString(R.string.timeout)
                }
                _analysisResult.postValue(ApiResult(510, msg))
                return@launch
            }
            // 上传后台识别
            val result = repository.fetchPage(uploadUrl, 1)
            // Created before the checks so that the failure results below carry an empty list
            // rather than null.
            val list = ArrayList<LocationAddress>()
            if (!result.isSuccess()) {
                _analysisResult.postValue(
                    ApiResult(
                        510,
                        TravelApplication.instance.getString(R.string.error_xhs_analysis_failed), list
                    )
                )
                return@launch
            }
            val tempList = result.data
            if (tempList.isNullOrEmpty()) {
                _analysisResult.postValue(
                    ApiResult(
                        510,
                        TravelApplication.instance.getString(R.string.error_xhs_analysis_failed), list
                    )
                )
                return@launch
            }
            val input = ArrayList<KeyWordEntity>()
            for (item in tempList) {
                // The third argument is true only when the recognized country equals "中国" exactly.
                input.add(KeyWordEntity(item.address, item.city, item.country == "中国"))
            }
            // 地址转位置
            val search = repository.batchSearchLocation(input)
            if (search.isSuccess()) {
                val tempData = search.data
                if (!tempData.isNullOrEmpty()) {
                    val addressIds = ArrayList<String?>()

                    // Iterates the recognized items rather than the search map, so the output
                    // keeps recognition order. Only the first candidate per address is used, and a
                    // candidate whose poiId is already taken is skipped. For addresses A, B and C,
                    // where A and C both resolve to poi p1 and B to p2, the list is [p1, p2].
                    // Candidates with a null poiId all count as one id, so only the first of them
                    // is kept.
                    for (item in tempList) {
                        val temp = tempData[item.address]?.firstOrNull()
                        val id = temp?.poiId
                        if (temp != null && (!addressIds.contains(id))) {
                            addressIds.add(id)
                            list.add(temp)
                        }
                    }
                }
                // The message is empty on success.
                _analysisResult.postValue(ApiResult(520, "", list))
            } else {
                _analysisResult.postValue(
                    ApiResult(
                        510,
                        TravelApplication.instance.getString(R.string.error_xhs_analysis_failed), list
                    )
                )
            }
        }
    }

    /**
     * 智能识别
     */
    fun recognizeText(text: String) {
        viewModelScope.launch(dispatchers.io()) {
            // The measured time covers only the recognition call, not the batch search that
            // follows.
            val start = ServerClock.now()
            val result = repository.fetchPage(text, 0)
            val results = ArrayList<LocationAddress>()

            if (!result.isSuccess()) {
                val end = ServerClock.now()
                // Every unsuccessful result is logged under the same event name as a success, told
                // apart only by the state value.
                Analytics2.logEvent(
                    "intelligent_recognition", mapOf(
                        "state" to "识别超时",
                        "time" to (end - start)
                    )
                )
                _searchResults.postValue(results)
                return@launch
            }

            val end = ServerClock.now()
            Analytics2.logEvent(
                "intelligent_recognition", mapOf(
                    "state" to "识别成功",
                    "time" to (end - start)
                )
            )

            // Success is logged before the data is checked, so an empty recognition still counts
            // as a success event.
            val entities = result.data
            if (entities.isNullOrEmpty()) {
                _searchResults.postValue(results)
                return@launch
            }
            val list = ArrayList<KeyWordEntity>()
            for (item in entities) {
                list.add(KeyWordEntity(item.address, item.city, item.country == "中国"))
            }
            val search = repository.batchSearchLocation(list)
            if (search.isSuccess()) {
                val data = search.data
                if (!data.isNullOrEmpty()) {
                    val addressIds = ArrayList<String?>()
                    // Uses the same first-candidate, first-poiId deduplication as analyzeImage and
                    // keeps recognition order.
                    for (item in entities) {
                        val temp = data[item.address]?.firstOrNull()
                        val id = temp?.poiId

                        if (temp != null && (!addressIds.contains(id))) {
                            addressIds.add(id)
                            results.add(temp)
                        }
                    }
                }
            }
            // A failed search posts the empty list too, so the loading always ends.
            _searchResults.postValue(results)
        }
    }
}
