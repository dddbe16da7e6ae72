/*
 * Loads a road book and its travel plan for one plan id on the IO dispatcher and publishes the
 * merged result through one LiveData. loadDetail treats the last published value as a cache and
 * starts the plan and road book fetches together, each only when needed. For a road book with
 * status 2 it downloads every spot and food image through the repository and decodes them with
 * loadDrawable. The LiveData then gets one of three results: a failure that still carries the
 * plan, code 2000 when a day's spot images are incomplete, or code 200 with a per-day spot map.
 */
package com.telvono.travel.viewmodel.activity.roadbook

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.roadbook.RoadBook
import com.telvono.travel.entity.roadbook.RoadBookData
import com.telvono.travel.entity.roadbook.ScenicSpot
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.DownloadCallback
import unnamed.ScheduleDayGrouper
import unnamed.ViewModelDependencies

class RoadBookDetailViewModel(
    private val repository: ScheduleDayGrouper,
    viewModelDependencies: ViewModelDependencies
) : BaseViewModel(repository, viewModelDependencies) {
    /**
     * Its current value also works as the cache that loadDetail reads back before deciding what to
     * fetch.
     */
    private val _dataModel = MutableLiveData<ApiResult<RoadBookData>>()
    val dataModel: LiveData<ApiResult<RoadBookData>>
        get() = _dataModel

    /**
     * Decodes the file against the context's resources, using the absolute path as the source
     * name, and returns null if opening or decoding throws. The stream is closed in finally on
     * both paths, and a failure to close is only printed.
     */
    private fun loadDrawable(context: Context, sourceFile: File): Drawable? {
        var drawable: Drawable? = null
        var stream: InputStream? = null
        try {
            stream = FileInputStream(sourceFile)
            drawable = Drawable.createFromResourceStream(context.resources, null, stream, sourceFile.absolutePath)
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        } finally {
            try {
                stream?.close()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return drawable
    }

    /**
     * A non-null defaultData replaces the cached road book outright. Without it, the cached one is
     * kept only if its planId matches. Example: with a cached planId "a" and a call for "b",
     * originData becomes null, so the status check below is true and the road book is fetched.
     */
    fun loadDetail(planId: String, defaultData: RoadBook? = null) {
        viewModelScope.launch(dispatchers.io()) {
            val originValue = _dataModel.value?.data
            var originData = originValue?.data
            if (defaultData == null) {
                if (originData?.planId != planId) {
                    originData = null
                }
            } else {
                originData = defaultData
            }
            // The cached plan is kept whatever its id, and the check below decides whether it is
            // refetched.
            var planDetail = originValue?.plan

            // The plan is fetched only when the cached plan has a different id or there is no
            // cached plan.
            val async2 = if (planDetail?.id != planId) this.async {
                repository.dataApiDataSource.fetchRecord(planId)
            } else null
            // The result is true for missing data, a null status, or status 0 or 1, so only
            // another status (such as 2) skips fetching the road book.
            val async1 = if (originData?.status?.let { it in 0..1 } != false) this.async {
                repository.dataApiDataSource.fetchRoadBook(planId)
            } else null
            // Both deferreds are started before either is awaited, so the two requests overlap.
            val result: ApiResult<RoadBook>? = async1?.await()
            val tapDetail = async2?.await()
            if (tapDetail != null) {
                planDetail = tapDetail.data
            }
            // Falls back to the stored plan only when the plan was fetched but came back empty.
            if (tapDetail != null && planDetail == null) {
                planDetail = repository.travelPlanDataSource.getPlan(planId)
            }
            // A null result means the road book was not fetched, so the cached or default one
            // chosen above is used unchanged.
            if (result != null) {
                if (!result.isSuccess) {
                    // 请求失败，仅返回计划信息
                    _dataModel.postValue(ApiResult(result.code, result.msg, data = RoadBookData(data = null, plan = planDetail)))
                    return@launch
                }
                // A successful result may still hold null data, in which case the else branch
                // posts only the plan.
                originData = result.data
            }
            val finalData = originData
            val liveDataFinal: RoadBookData = if (finalData != null && finalData.status == 2) {
                // 检查图片是否齐全
                val itemMap = mutableMapOf<Int, List<ScenicSpot>>()
                val application = TravelApplication.instance
                // itemMap gets one entry per day keyed by tap.day, and a repeated day number
                // overwrites the earlier list. A day with no items maps to an empty list, and its
                // count of 0 passes the check below.
                finalData.contentJson?.days?.forEach { tap ->
                    val spotList = tap.items ?: mutableListOf()
                    itemMap[tap.day] = spotList
                    // Counts only spot images whose onSuccess has run and decoded to a non-null
                    // drawable by the time of the check below. Food images never count.
                    var matchCount = 0
                    spotList.forEach { item ->
                        val url = item.url
                        if (!url.isNullOrEmpty()) {
                            repository.downloadToDirectory(url, null, object : DownloadCallback {
                                override fun onStart() {
                                }

                                override fun onProgress(progress: Int) {
                                }

                                override fun onSuccess(file: File) {
                                    val loadDrawable = loadDrawable(application, file)
                                    item.drawable = loadDrawable
                                    if (loadDrawable != null) {
                                        matchCount++
                                    }
                                }

                                override fun onError(message: String) {
                                }

                            })
                        }
                        item.food?.forEach { food ->
                            val foodUrl = food.url
                            if (!foodUrl.isNullOrEmpty()) {
                                repository.downloadToDirectory(foodUrl, null, object : DownloadCallback {
                                    override fun onStart() {
                                    }

                                    override fun onProgress(progress: Int) {
                                    }

                                    override fun onSuccess(file: File) {
                                        food.drawable = loadDrawable(application, file)
                                    }

                                    override fun onError(message: String) {
                                    }

                                })
                            }
                        }
                    }
                    // Example: a day with 3 spots, one of them without a url, reaches at most 2,
                    // so code 2000 is posted without a dayMap. The return also skips every later
                    // day and the final post.
                    if (matchCount != spotList.size) {
                        _dataModel.postValue(ApiResult(
                            code = 2000,
                            msg = TravelApplication.instance.getString(R.string.hint_road_book_process_error),
                            data = RoadBookData(data = finalData, plan = planDetail)
                        ))
                        return@launch
                    }
                }
                RoadBookData(data = finalData, plan = planDetail, dayMap = itemMap)
            } else {
                RoadBookData(data = finalData, plan = planDetail)
            }
            // Also reached when the data is null or its status is not 2, posting success with an
            // empty message.
            _dataModel.postValue(ApiResult(200, "", data = liveDataFinal))
        }
    }
}
