/*
 * Loads the bill map for one record on the IO dispatcher and exposes it read-only. The dialog
 * calls loadTotalMoney with a record id and then observes moneyData for the map keyed by string.
 */
package com.telvono.travel.viewmodel.dialog.traffic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.bill.BillCateEntity
import kotlinx.coroutines.launch
import unnamed.TravelBillViewModel
import unnamed.ViewModelDependencies

/**
 * 交通费用总金额对话框 ViewModel。
 */
class TrafficTotalMoneyViewModel(
    val repository: TravelBillViewModel,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val totalMoney = MutableLiveData<Map<String, BillCateEntity>>()
    fun loadTotalMoney(recordId: String) {
        viewModelScope.launch(dispatchers.io) {
            // postValue is needed because this runs off the main thread; if loads overlap,
            // whichever finishes last sets the value observers keep.
            totalMoney.postValue(repository.loadBillMap(recordId))
        }
    }

    val moneyData: LiveData<Map<String, BillCateEntity>> get() = totalMoney
}
