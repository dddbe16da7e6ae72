/*
 * Runs three repository calls on the io dispatcher from the base class and posts each result to
 * its own LiveData. Each call is launched independently with no tracking of earlier launches, so
 * if a method is called twice, observers keep whichever result is posted last.
 */
package com.telvono.travel.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.cate.CateEntity
import kotlinx.coroutines.launch
import unnamed.BillRepository2
import unnamed.ViewModelDependencies

class BillDetailsViewModel(
    val repository: BillRepository2,
    dependencies: ViewModelDependencies
) : BaseViewModel(
    repository, dependencies
) {

    private val _saveResult = MutableLiveData<MutableList<BillCateEntity>>()

    private val _listResult = MutableLiveData<ApiResult<*>>()

    private val _cateResult = MutableLiveData<ApiResult<*>>()

    val saveResult: LiveData<MutableList<BillCateEntity>> get() = _saveResult

    val listResult: LiveData<ApiResult<*>> get() = _listResult

    val cateResult: LiveData<ApiResult<*>> get() = _cateResult

    fun loadList(id: List<BillCateEntity>) {
        viewModelScope.launch(dispatchers.io) {
            // Passes the whole list to deleteBills in one call and posts the ApiResult as
            // returned, whether it succeeded or failed.
            val result = repository.deleteBills(id)
            _listResult.postValue(result)
        }
    }

    fun loadCategory(id: CateEntity) {
        viewModelScope.launch(dispatchers.io) {
            // The single entity goes to deleteCate, and its ApiResult is reported through
            // cateResult rather than listResult.
            val result = repository.deleteCate(id)
            _cateResult.postValue(result)
        }
    }
    fun submitBill(type:String,id:String) {
        viewModelScope.launch(dispatchers.io) {

            // Fetches detail by type and id via getBillDetail, and the returned list is what
            // saveResult delivers.
            val result = repository.getBillDetail(type,id)
            _saveResult.postValue(result)
        }
    }
}
