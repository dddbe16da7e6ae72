/*
 * Loads a plan's luggage progress on the IO dispatcher, and runs change requests (reminders, share
 * toggles) that reload that progress when they return true. Results and a loading flag are exposed
 * as LiveData. A single running flag lets only one load or request run at a time, and calls made
 * meanwhile are dropped, not queued. Call loadProgress first, because later requests and reloads
 * use the plan id it stores.
 */
package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.LuggageProgressService
import unnamed.ViewModelDependencies

class PlanChatLuggageViewModel(
    private val service: LuggageProgressService,
    dependencies: ViewModelDependencies
) : BaseViewModel(service, dependencies) {

    /**
     * Read once when the view model is built; every service call passes it.
     */
    val userId = AppPrefs.getUserId()

    private val _progressResult = MutableLiveData<ApiResult<*>?>()
    private val _loading = MutableLiveData(false)
    private val _shareResult = MutableLiveData<ApiResult<Boolean>?>()

    val progressResult: LiveData<ApiResult<*>?>
        get() = _progressResult

    val loading: LiveData<Boolean>
        get() = _loading

    val shareResult: LiveData<ApiResult<Boolean>?>
        get() = _shareResult

    /**
     * Stays empty until loadProgress runs, so a request made before then reloads with an empty
     * plan id.
     */
    private var currentPlanId: String = ""
    /**
     * Cleared in each coroutine's finally block, even after failure or cancellation.
     */
    @Volatile
    private var running = false

    fun loadProgress(planId: String) {
        // A dropped call also leaves currentPlanId unchanged.
        if (running) return
        currentPlanId = planId
        running = true
        _loading.postValue(true)
        viewModelScope.launch(dispatchers.io()) {
            try {
                val result = service.loadProgress(userId, planId)
                _progressResult.postValue(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure is reported as an ApiResult with code 400.
                _progressResult.postValue(ApiResult<Any>(400))
            } finally {
                running = false
                _loading.postValue(false)
            }
        }
    }

    // Runs a change request; when it succeeds with true, the progress is reloaded.
    fun runRequest(request: suspend () -> ApiResult<Boolean>) {
        if (running) return
        running = true
        viewModelScope.launch(dispatchers.io()) {
            try {
                val result = request()
                // The loading flag turns on only for this reload, not for the request itself. New
                // progress is posted before the share result.
                if (result.isSuccess && result.data == true) {
                    _loading.postValue(true)
                    val nextProgress = service.loadProgress(userId, currentPlanId)
                    _progressResult.postValue(nextProgress)
                }
                _shareResult.postValue(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed request or a failed reload both post code 400 here, not to
                // progressResult.
                _shareResult.postValue(ApiResult(400))
            } finally {
                running = false
                _loading.postValue(false)
            }
        }
    }

    fun sendReminder(req: SendPlanLuggageReminderReq) {
        runRequest { service.sendReminder(userId, req) }
    }

    fun toggleLuggageShare(likedUserId: String, isShared: Boolean) {
        // isShared is the current state (the member is liked by me); the request sets the opposite,
        // under the plan last passed to loadProgress.
        runRequest { service.setLuggageShare(userId, currentPlanId, likedUserId, !isShared) }
    }

    fun clearShareResult() {
        // Observers receive this null and must handle it.
        _shareResult.postValue(null)
    }
}
