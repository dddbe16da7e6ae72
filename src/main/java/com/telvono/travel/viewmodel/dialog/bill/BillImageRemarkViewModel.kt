/*
 * Fetches a remark string, possibly null, for a list of images in the background and publishes it
 * through one LiveData.
 */
package com.telvono.travel.viewmodel.dialog.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.travel.ImageEntity
import kotlinx.coroutines.launch
import unnamed.BillImageRepository
import unnamed.ViewModelDependencies

/**
 * 账单图片备注 ViewModel
 */
class BillImageRemarkViewModel(val repository: BillImageRepository, dispatchers: ViewModelDependencies) :
    BaseViewModel(repository, dispatchers) {

    /**
     * 请求结果
     */
    private val remarkLive = MutableLiveData<String?>()

    fun getRemarkLive(): LiveData<String?> = remarkLive

    /**
     * 在后台请求列表对应的数据并发布结果
     */
    fun fetchRemarks(list: List<ImageEntity>) {
        viewModelScope.launch(dispatchers.context()) {
            // Each call posts its own result, so if calls overlap, observers keep whichever value
            // is posted last.
            remarkLive.postValue(repository.requestRemarks(list))
        }
    }
}
