/*
 * Backs a screen for editing a lodging entry in a plan. It loads the lodging's detail and its
 * bills through repository31 on the IO dispatcher and publishes them through LiveData. Before
 * saving, it uploads the chosen images and reports every save outcome as an ApiResult on one
 * shared LiveData. The remaining pure helpers fill a lodging from a picked map address, total bill
 * amounts and group selected days into labels for runs of consecutive days.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.MapRecordEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelRecordEntity

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import unnamed.LodgingBillSaver
import unnamed.ViewModelDependencies
import unnamed.DateUtils2
import unnamed.JsonHelper
import unnamed.CoordinateChecker

class AddPlanLodgingViewModel(
    val repository31: LodgingBillSaver,
    dependencies:  ViewModelDependencies
) : BaseViewModel(repository31, dependencies) {


    private val detailLiveData = MutableLiveData<PlanDetailEntity?>()
    val detailLiveDataValue: LiveData<PlanDetailEntity?> get() = detailLiveData

    fun loadLodgingDetail(lodgingId: String) {
        // postValue is needed because this block runs on the IO dispatcher, off the main thread.
        // Observers receive the fetched entity, which may be null.
        viewModelScope.launch(dispatchers.io()) {
            detailLiveData.postValue(repository31.fetchPlanDetail(lodgingId))
        }
    }

    /**
     * Both save methods report through this one LiveData, so observers tell the outcomes apart by
     * code: 501 when the image upload fails, 502 when the save fails, 503 passed through by
     * saveLodging, and a result built only from the message on success.
     */
    private val saveResultLiveData = MutableLiveData<ApiResult<Void>>()
    val saveResultLiveDataValue: LiveData<ApiResult<Void>> get() = saveResultLiveData

    // 上传图片后提交酒店信息（图片列表为空时清空图片）
    fun saveLodgingWithDates(
        itemList: List<ImageEntity>,
        lodgingLocation: LodgingLocationInfoEntity,
        startTimestamp: Int,
        endTimestamp: Int,
        addExpense: Int
    ) {
        viewModelScope.launch(dispatchers.io()) {
            // An empty list clears the stored image rather than keeping the previous value.
            if (itemList.isEmpty()) {
                lodgingLocation.image = ""
            } else {
                // A failed upload yields an empty string. The next check turns that into a 501
                // result and returns before any save call is made.
                val imageUrl = if (repository31.uploadImageList(itemList, 1)) JsonHelper.toJson(itemList) else ""
                if (imageUrl.isEmpty()) {
                    saveResultLiveData.postValue(
                        ApiResult(501)
                    )
                    return@launch
                }
                lodgingLocation.image = imageUrl
            }

            // Reached only when the images uploaded or none were given. The timestamps and
            // addExpense go to the repository unchanged.
            val result = repository31.saveLodgingLocation(lodgingLocation, startTimestamp, endTimestamp, addExpense)

            if (result.isSuccess()) {
                saveResultLiveData.postValue(
                    ApiResult(msg = result.msg)
                )
            } else {
                saveResultLiveData.postValue(
                    ApiResult(502, result.msg)
                )
            }
        }
    }

    /**
     * 保存酒店信息（code=0成功, 501图片上传失败, 502保存失败, 503原样返回）
     * @param lodgingLocation 酒店位置信息实体
     * @param lodgingId 酒店ID
     * @param imageList 上传的图片列表
     */
    fun saveLodging(
        lodgingLocation: LodgingLocationInfoEntity,
        billInfo: List<AddDateDialogEntity>,
        lodgingId: Int,
        imageList: List<ImageEntity>,
        addExpense: Int
    ) {
        viewModelScope.launch(dispatchers.io()) {

            // 处理图片上传
            if (imageList.isNotEmpty()) {
                val imageUrl = if (repository31.uploadImageList(imageList, 1)) JsonHelper.toJson(imageList) else ""
                lodgingLocation.image = imageUrl
                if (imageUrl.isEmpty()) {
                    saveResultLiveData.postValue(
                        ApiResult(501)
                    )
                    return@launch
                }
            }

            // When imageList is empty, lodgingLocation.image keeps whatever it already held,
            // unlike saveLodgingWithDates, which clears it.
            val result = repository31.saveBatchLodging(
                lodgingLocation,
                billInfo,
                lodgingId,
                addExpense
            )

            if (result.isSuccess()) {
                saveResultLiveData.postValue(
                    ApiResult(msg = result.msg)
                )
            } else {
                // 503 原样返回，其余失败统一为 502
                val errorCode = if (result.code == 503) 503 else 502
                saveResultLiveData.postValue(
                    ApiResult(errorCode, result.msg)
                )
            }
        }
    }

    /**
     * Adds one calendar day to date1 in the default time zone and compares yyyyMMdd strings, so
     * the time of day is ignored. For example, 31 Jan 23:00 against 1 Feb 08:00 gives true, while
     * two times on the same day give false.
     */
    fun isNextDay(date1: Date, date2: Date): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date1
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val nextDayOfDate1 = calendar.time
        return DateUtils2.formatDate(
            nextDayOfDate1,
            "yyyyMMdd"
        ) == DateUtils2.formatDate(date2, "yyyyMMdd")
    }

    /**
     * A plain sum of each entry's money field; an empty list gives 0.0.
     */
    fun sumMoney(currentNameData: List<BillCateEntity>): Double {
        var totalMoney = 0.0
        currentNameData.forEach {
            totalMoney += it.money
        }
        return totalMoney
    }

    /**
     * Mutates and returns the passed entity, with a null title or description becoming an empty
     * string. A full MapRecordEntity is built only when CoordinateChecker accepts the coordinates
     * and the address is not the same place as documentRecord. Otherwise, record is reset to an
     * empty MapRecordEntity.
     */
    fun fillLodgingFromAddress(
        locationAddress: LocationAddress,
        lodgingLocation: LodgingLocationInfoEntity,
        documentRecord: TravelRecordEntity?
    ): LodgingLocationInfoEntity {
        lodgingLocation.name = locationAddress.title ?: ""
        lodgingLocation.address = locationAddress.desc ?: ""
        if (CoordinateChecker.isValid(
                locationAddress.latitude, locationAddress.longitude
            ) && !locationAddress.isSamePlace(documentRecord)
        ) {
            lodgingLocation.record = MapRecordEntity(
                locationAddress.provinceName,
                locationAddress.provinceCode,
                locationAddress.cityName,
                locationAddress.cityCode,
                locationAddress.districtName,
                locationAddress.districtCode,
                locationAddress.desc,
                locationAddress.longitude,
                locationAddress.latitude,
                locationAddress.poiId,
                locationAddress.photos,
                locationAddress.typeDesc,
                locationAddress.score,
                locationAddress.opentimeWeek,
                locationAddress.tel,
                locationAddress.website
            )
        } else {
            lodgingLocation.record = MapRecordEntity()
        }
        // searchRange is overwritten on every call with JsonHelper's serialisation of the
        // address's range.
        lodgingLocation.searchRange = JsonHelper.toJson(locationAddress.searchRange)
        return lodgingLocation
    }


    private val infoLiveData = MutableLiveData<MutableList<BillCateEntity>>()
    val infoLiveDataValue: LiveData<MutableList<BillCateEntity>> get() = infoLiveData
    /**
     * 根据酒店ID加载酒店基本信息
     */
    fun loadLodgingInfo(lodgingId: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Reads the bills for this lodging id through the DAO exposed by repository31's bill
            // data source. The result is copied into a mutable list for observers.
            infoLiveData.postValue(repository31.billDataSource.dao.getBillsByTripDetailId(lodgingId).toMutableList())
        }
    }

    // 按连续日期构建日期区间，day=9999 的条目放在最后
    fun buildDateRanges(
        allAvailableDates: List<AddDateDialogEntity>,
        tripStartDate: Long
    ): List<AddDateDialogEntity> {
        // An empty input is returned as the same list instance.
        if (allAvailableDates.size <= 0) return allAvailableDates

        val reorganizedDates = mutableListOf<AddDateDialogEntity>()
        val inputList = allAvailableDates

        // With a trip start date above 0, entries are ordered by timestamp; otherwise they are
        // ordered by day number. Entries whose currentDay is 9999 are excluded here and appended
        // at the end.
        val sortedActualDates = inputList
            .filter { it.currentDay != 9999 }
            .sortedBy { if (tripStartDate > 0) it.timestamp else it.currentDay.toLong() }
        var rangeStart: AddDateDialogEntity? = null
        var rangeEnd: AddDateDialogEntity? = null

        // rangeStart holds the first entry of the open run and rangeEnd the previous entry. When
        // the current entry does not continue the run, the finished run is emitted and a new one
        // begins. For example, days 1, 2, 3, 5 give 第 1 天 ~ 第 3 天, then 第 5 天. Duplicate days
        // differ by 0, so each duplicate gets its own label.
        sortedActualDates.forEachIndexed { index, currentDate ->
            if (rangeStart == null) {
                rangeStart = currentDate
            } else {
                val isSameRange = if (tripStartDate > 0) {
                    isNextDay(
                        rangeEnd?.timestamp?.let { Date(it) }!!,
                        Date(currentDate.timestamp)
                    )
                } else {
                    (currentDate.currentDay - (rangeEnd?.currentDay
                        ?: 0) == 1)
                }
                if (!isSameRange) {
                    val rangeText = if (tripStartDate > 0) {
                        formatDateRange(rangeStart!!, rangeEnd!!) ?: ""
                    } else {
                        formatDayRange(rangeStart!!, rangeEnd!!)
                    }
                    // A range row is a new entity carrying only the label as its second argument;
                    // its other fields are empty or zero.
                    reorganizedDates.add(
                        AddDateDialogEntity("", rangeText, 0L, 0)
                    )
                    rangeStart = currentDate
                }
            }
            // The last entry closes the open run, whether that run just started or extends the
            // previous one.
            if (index == sortedActualDates.size - 1) {
                val rangeText = if (tripStartDate > 0) {
                    formatDateRange(rangeStart!!, currentDate) ?: ""
                } else {
                    formatDayRange(rangeStart!!, currentDate)
                }
                reorganizedDates.add(
                    AddDateDialogEntity("", rangeText, 0L, 0)
                )
            }
            // Assigned after the checks so that the comparisons above always see the previous
            // entry.
            rangeEnd = currentDate
        }

        // 找到 day=9999 的条目并添加到最后
        inputList.find { it.currentDay == 9999 }?.let {
            reorganizedDates.add(it)
        }

        return reorganizedDates
    }

    // 日期区间格式化方法
    fun formatDateRange(start: AddDateDialogEntity, end: AddDateDialogEntity): String? {
        // Equal timestamps give a single label. The month-day pattern drops the year, so a range
        // spanning two years shows no year.
        return if (start.timestamp == end.timestamp) {
            DateUtils2.formatMillis(start.timestamp, "M月d日")
        } else {
            "${
                DateUtils2.formatMillis(start.timestamp, "M月d日")
            } ~ ${
                DateUtils2.formatMillis(end.timestamp, "M月d日")
            }"
        }
    }

    /**
     * Same scheme keyed on day number: days 2 and 4 give 第 2 天 ~ 第 4 天, and equal days give a
     * single label.
     */
    fun formatDayRange(start: AddDateDialogEntity, end: AddDateDialogEntity): String {
        return if (start.currentDay == end.currentDay) {
            "第 ${start.currentDay} 天"
        } else {
            "第 ${start.currentDay} 天 ~ 第 ${end.currentDay} 天"
        }
    }

}
