/*
 * Backs the plan-creation screen. Plan creation and the plan-count check run on viewModelScope's
 * IO dispatcher and post to LiveData. generatePlan instead runs on a private Main-dispatcher
 * scope: each call cancels the previous job, spaces requests on the server clock, and switches to
 * Dispatchers.IO for the remote request. Because that scope is not tied to viewModelScope,
 * onCleared has to cancel it.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import com.telvono.travel.entity.ai.AiCreateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.TravelPlanCreator
import unnamed.ServerClock
import unnamed.ViewModelDependencies

class CreatePlanViewModel(
    private val repository: TravelPlanCreator,
        dependencies: ViewModelDependencies
) : BaseViewModel(repository,dependencies) {
    private val createResult = MutableLiveData<ApiResult<AICreateResult>>()
    private val generateResult = MutableLiveData<TopicTravelPageEntity?>()
    private val limitResult = MutableLiveData<Boolean>()
    /**
     * Server-clock time of the last generate request that passed the spacing check. A cancelled
     * call that was still waiting never updates it.
     */
    private var lastRequestTime = 0L
    /**
     * Not lifecycle-aware on its own; it is cancelled only in onCleared.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var generateJob: Job? = null
    fun createTravelPlan(aiCreateEntity: AiCreateEntity, from: Int) {
        viewModelScope.launch(dispatchers.io) {
            createResult.postValue(repository.createTravelPlan(aiCreateEntity,from))
        }
    }

    fun getCreateResult(): LiveData<ApiResult<AICreateResult>> = createResult
    fun getGenerateResult(): LiveData<TopicTravelPageEntity?> = generateResult
    fun getRepository(): TravelPlanCreator = repository
    fun getLimitResult(): LiveData<Boolean> = limitResult
    fun generatePlan(destination: String, days: Int) {

        // Cancelling the previous job makes sure only the newest call can post a result.
        generateJob?.cancel()
        generateJob = scope.launch {

            val now = ServerClock.now()

            // Keep requests at least 500 ms apart
            val diff = now - lastRequestTime
            if (diff <= 500L) {
                // For example, if the last request was at 1000 and now is 1300, diff is 300, so
                // the call waits 200 ms. The stored time is then 1300, the time before the wait.
                val wait = 500L - (now - lastRequestTime)
                delay(wait)
                lastRequestTime = now
            } else {
                lastRequestTime = now
            }

            withContext(Dispatchers.IO) {


                // An empty destination sends 20 to the repository, and any other destination sends
                // 0.
                val expendDays = if (destination.isEmpty()) 20 else 0

                val result = repository.requestPlanRemote(destination, days, expendDays)
                // A failed result posts nothing, so observers keep their previous value. Nor does
                // the reply to a request that a newer call has superseded (cancelled).
                if (result.isSuccess && isActive){
                    generateResult.postValue(result.data)
                }
            }
        }
    }
    fun fetchTravelPlan() {
        viewModelScope.launch(dispatchers.io) {
            val planCount = repository.fetchTravelPlan()
            // VIP users always get true. For non-VIP users, the result is false once the count
            // reaches the configured limit; with a limit of 5, a count of 5 already posts false.
            if (!AppPrefs.getUser().isVip() && planCount >= ServerConfig.instance.travelPlanCountLimit){
                limitResult.postValue(false)
            }else{
                limitResult.postValue(true)
            }
        }
    }

    override fun onCleared() {
        // The scope is cancelled first so that no generate job outlives the ViewModel.
        scope.cancel()
        super.onCleared()
    }
}
