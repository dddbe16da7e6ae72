/*
 * Runs each luggage repository call in a coroutine on the io dispatcher inside viewModelScope and
 * hands the result to the UI through LiveData. Each method posts to a private MutableLiveData, and
 * a get-only LiveData exposes that value to observers. Calls return at once, and results arrive
 * later on the main thread through postValue. Several quick posts may merge, so observers may see
 * only the last one. The coroutines end when the ViewModel is cleared.
 */
package com.telvono.travel.viewmodel.activity.luggage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity
import kotlinx.coroutines.launch
import unnamed.LuggageRepositoryImpl
import unnamed.ViewModelDependencies

class LuggageTempViewModel(val repository: LuggageRepositoryImpl, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    private val _list:MutableLiveData<List<LuggageTempEntity>> = MutableLiveData()
    val list:LiveData<List<LuggageTempEntity>> get() = _list

    private val _insertResult:MutableLiveData<ApiResult<*>> = MutableLiveData()
    val insertResult:LiveData<ApiResult<*>> get() = _insertResult

    private val _deleteResult:MutableLiveData<ApiResult<*>> = MutableLiveData()
    val deleteResult:LiveData<ApiResult<*>> get() = _deleteResult

    private val _searchResult:MutableLiveData<LuggageTempEntity> = MutableLiveData()
    val searchResult:LiveData<LuggageTempEntity> get() = _searchResult

    private val _filterResult:MutableLiveData<ApiResult<*>> = MutableLiveData()
    val filterResult:LiveData<ApiResult<*>> get() = _filterResult


    private val _codeResult:MutableLiveData<Boolean> = MutableLiveData()
    val codeResult:LiveData<Boolean> get() = _codeResult



    /**
     * Observers of searchResult never receive null, because a null lookup is replaced by a
     * default-constructed entity.
     */
    fun search(id:String){
        viewModelScope.launch(dispatchers.io){
            // A template not stored here comes back without a name.
            val result  = repository.getTempLuggageById(id) ?: LuggageTempEntity()
            _searchResult.postValue(result)
        }
    }

    fun loadAll(){
        viewModelScope.launch(dispatchers.io){
            val result = repository.getLuggageList()
            _list.postValue(result)
        }
    }

    /**
     * Writes to the same _list as loadAll. If both are running, observers keep whichever result is
     * posted last.
     */
    fun loadTeamList(){
        viewModelScope.launch(dispatchers.io){
            val result = repository.getAllTempLuggage()
            _list.postValue(result)
        }
    }

    /**
     * Posts the repository's Boolean for this code to codeResult without changing it.
     */
    fun loadCodeCheck(code:String){
        viewModelScope.launch(dispatchers.io){
            val result = repository.isTeamPlan(code)
            _codeResult.postValue(result)
        }
    }
    /**
     * Passes s, e and is_edit through unchanged and posts the returned ApiResult to filterResult.
     */
    fun loadSyncData(s:String,e:String,is_edit:Boolean){
        viewModelScope.launch (dispatchers.io){
            val result = repository.syncLuggage(s,e,is_edit)
            _filterResult.postValue(result)
        }
    }

    fun insert(mLuggage:LuggageTempEntity){
        viewModelScope.launch(dispatchers.io){
            val result = repository.saveTempLuggage(mLuggage);
            _insertResult.postValue(result)
        }
    }

    /**
     * Removes the item through refreshTempLuggage and reports the outcome on deleteResult, not on
     * list. Observers reload the list themselves if they need it.
     */
    fun delete(data:LuggageTempEntity){
        viewModelScope.launch(dispatchers.io){
            val result = repository.refreshTempLuggage(data)
            _deleteResult.postValue(result)
        }
    }


}
