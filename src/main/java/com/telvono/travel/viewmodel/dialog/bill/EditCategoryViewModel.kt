/*
 * Wraps four category operations, each launched on the dependency dispatcher and posting to its
 * own LiveData, so observers must subscribe to the getter that matches the operation they call.
 * Only saveCategory combines two repository calls with a membership check from AppPrefs and
 * reports its outcome as a status code inside ApiResult.
 */
package com.telvono.travel.viewmodel.dialog.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.cate.CateEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.CateViewModel
import unnamed.ViewModelDependencies

/**
 * 编辑分类 ViewModel
 */
class EditCategoryViewModel(val repository: CateViewModel, provider: ViewModelDependencies) :
    BaseViewModel(repository, provider) {

    /** 各项操作的结果 */
    private val cateResultLive = MutableLiveData<ApiResult<String>>()
    private val cateUpdateLive = MutableLiveData<ApiResult<CateEntity?>>()
    private val cateLookupLive = MutableLiveData<ApiResult<CateEntity?>>()
    private val cateSaveLive = MutableLiveData<List<*>?>()

    fun getCateResultLive(): LiveData<ApiResult<String>> = cateResultLive

    fun getCateUpdateLive(): LiveData<ApiResult<CateEntity?>> = cateUpdateLive

    /**
     * 更新分类并发布结果
     */
    fun updateCategory(item: CateEntity) {
        viewModelScope.launch(dispatchers.context()) {
            cateUpdateLive.postValue(repository.updateCate(item))
        }
    }

    fun getCateLookupLive(): LiveData<ApiResult<CateEntity?>> = cateLookupLive

    /**
     * 处理分类实体并发布结果
     */
    fun lookupCategory(item: CateEntity) {
        viewModelScope.launch(dispatchers.context()) {
            // Publishes the result of saveCate on the lookup stream.
            cateLookupLive.postValue(repository.saveCate(item))
        }
    }

    fun getCateSaveLive(): LiveData<List<*>?> = cateSaveLive

    /**
     * 以新名称处理旧分类并发布结果
     */
    fun renameCategory(oldCate: String, newCate: String) {
        viewModelScope.launch(dispatchers.context()) {
            cateSaveLive.postValue(repository.fetchBills(oldCate, newCate))
        }
    }

    /**
     * 保存分类：非会员且已有记录时返回 501；操作结果大于 0 时返回 502 或 503；否则返回 200 及新名称
     */
    fun saveCategory(oldCate: String, newCate: String, isCheckByNumber: Boolean) {
        viewModelScope.launch(dispatchers.context()) {
            val exists = repository.fetchCate(oldCate)
            // All three conditions must hold to return 501: for example, exists 2, a non-VIP user
            // and isCheckByNumber true; a VIP user or isCheckByNumber false continues to the
            // update.
            if (exists >= 1 && !AppPrefs.getUser().isVip() && isCheckByNumber) {
                cateResultLive.postValue(ApiResult(501))
                return@launch
            }

            val rows = repository.fetchCates(oldCate, newCate)
            // Any positive count from fetchCates maps to 502 when checking by number and 503
            // otherwise; only a count of zero or less reaches 200 with newCate as its data.
            if (rows > 0) {
                cateResultLive.postValue(ApiResult(if (isCheckByNumber) 502 else 503))
            } else {
                cateResultLive.postValue(ApiResult(200, data = newCate))
            }
        }
    }
}
