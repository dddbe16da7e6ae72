/*
 * Fetches categories for the given category string on the io dispatcher and posts the list to
 * categories. Each call launches its own coroutine, so the last postValue to land wins, and no
 * loading or error state is kept.
 */
package com.telvono.travel.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.cate.CateEntity
import kotlinx.coroutines.launch
import unnamed.CategoryRepository
import unnamed.ViewModelDependencies

class CategoryListViewModel(
    val repository: CategoryRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(
    repository, dependencies
) {

    private val _categories = MutableLiveData<List<CateEntity>>()

    val categories: LiveData<List<CateEntity>> get() = _categories

    fun loadCategories(category: String) {
        viewModelScope.launch(dispatchers.io) {
            val result = repository.fetchCategories(category)
            _categories.postValue(result)
        }
    }
}
