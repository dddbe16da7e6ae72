/*
 * Sends a budget update for one id through budgetRepository on the IO dispatcher. The repository's
 * reply is exposed as an ApiResult with any payload type.
 */
package com.telvono.travel.viewmodel.dialog.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.BillAmountRepository
import unnamed.ViewModelDependencies

class SettingBudgetViewModel(
    private val budgetRepository: BillAmountRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(budgetRepository, dependencies) {

    /**
     * Star-projected, so observers can read the result but see its payload only as an unknown
     * type.
     */
    private val budgetResult = MutableLiveData<ApiResult<*>>()

    fun getBudgetRepository(): BillAmountRepository = budgetRepository

    val budgetResultLiveData: LiveData<ApiResult<*>> get() = budgetResult

    fun saveBudget(id: String, budget: Double) {
        viewModelScope.launch(dispatchers.io) {
            // The budget Double is forwarded unchanged, and any checks on its range happen in
            // updateBillAmount.
            budgetResult.postValue(budgetRepository.updateBillAmount(id, budget))
        }
    }
}
