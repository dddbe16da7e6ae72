/*
 * Loads the list of plan-chat targets to share with and sends one share message, exposing the
 * results through LiveData for a dialog. Both requests run on the IO dispatcher inside
 * viewModelScope and turn any non-cancellation exception into an error ApiResult carrying the code
 * 400. Separate guards stop overlapping calls: a plain `loading` flag for the list, and the
 * `sending` LiveData for the send. The group-chat switch in ServerConfig decides whether the
 * repository is contacted at all. A send result stays in `sendResult` until `clearSendResult` sets
 * it back to null.
 */
package com.telvono.travel.viewmodel.dialog.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.recommend.RecommendTravel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PlanChatMessageSender
import unnamed.AppPrefs
import unnamed.ViewModelDependencies
import java.util.concurrent.CancellationException

class PlanChatShareViewModel(
    private val repository: PlanChatMessageSender,
    savedStateHandle: SavedStateHandle,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository, dependencies) {

    // Falls back to the current user's account and stores it in the saved state
    private val shareAccount: String = savedStateHandle.get<String>("share_account")
        ?: AppPrefs.getUserId().also { savedStateHandle["share_account"] = it }

    /**
     * Once this holds a result whose isSuccess is true, later calls to loadShareList return early,
     * so the list is fetched at most once per successful load.
     */
    private val _shareList = MutableLiveData<ApiResult<List<*>>>()
    val shareList: LiveData<ApiResult<List<*>>> get() = _shareList

    private val _sending = MutableLiveData(false)
    val sending: LiveData<Boolean> get() = _sending

    private val _sendResult = MutableLiveData<ApiResult<Pair<String, String>>?>()
    val sendResult: LiveData<ApiResult<Pair<String, String>>?> get() = _sendResult

    /**
     * Stays true only while a list request is in flight, so repeated taps cannot start a second
     * request.
     */
    private var loading = false

    fun loadShareList() {
        if (loading) {
            return
        }
        if (_shareList.value?.isSuccess == true) {
            return
        }
        loading = true
        viewModelScope.launch {
            val result = try {
                // When the group-chat switch is off, an empty list is wrapped instead of calling
                // the repository.
                withContext(dispatchers.io()) {
                    ApiResult<List<*>>(
                        if (ServerConfig.instance.groupChatEntry) {
                            repository.loadPlan(shareAccount)
                        } else {
                            emptyList<Any?>()
                        }
                    )
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of being reported as a load failure.
                throw exception
            } catch (exception: Exception) {
                ApiResult<List<*>>(400, "加载失败，点击重试")
            }
            // The flag is reset before the new value is posted, so a retry started by an observer
            // of the failed result is not ignored.
            loading = false
            _shareList.postValue(result)
        }
    }

    fun sendShare(
        targetAccount: String,
        message: String,
        travelName: String = "",
        recommendTravel: RecommendTravel? = null,
    ) {
        // A second send is dropped while one is still running, and nothing is sent when the
        // group-chat switch is off.
        if (_sending.value == true || !ServerConfig.instance.groupChatEntry) {
            return
        }
        // Set through value rather than postValue because this runs on the calling (main) thread,
        // so observers see the busy state at once.
        _sending.value = true
        viewModelScope.launch {
            val result = try {
                withContext(dispatchers.io()) {
                    @Suppress("UNCHECKED_CAST")
                    repository.sendMessage(
                        targetAccount,
                        message,
                        travelName,
                        recommendTravel,
                    ) as ApiResult<String?>
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                ApiResult<String?>(400, "发送失败，请重试")
            }
            // viewModelScope resumes on the main dispatcher after withContext, which is why value
            // can be assigned here directly.
            _sending.value = false
            // The returned data is paired with the target: a target of "u1" with data "m9" gives
            // ("u1", "m9"), and null data gives a null payload.
            _sendResult.value = result.toResult(result.data?.let { targetAccount to it })
        }
    }

    fun clearSendResult() {
        // Resets the result, so an observer that subscribes again sees null rather than the
        // earlier send outcome.
        _sendResult.value = null
    }
}
