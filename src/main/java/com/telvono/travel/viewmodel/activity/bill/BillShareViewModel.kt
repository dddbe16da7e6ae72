/*
 * Sends a bill image into a plan group chat and exposes the outcome and a loading flag as
 * LiveData. shareBill refuses to start while a send is running or an unread result is held.
 * Otherwise it records analytics, sends on the io dispatcher and posts an ApiResult. The caller
 * reads that result through consumeResult, which clears resultPending and lets the next share
 * start; until then isBusy stays true.
 */
package com.telvono.travel.viewmodel.activity.bill

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics2
import unnamed.BillRepository2
import unnamed.BitmapUtils
import unnamed.PlanChatMessageSender
import unnamed.ViewModelDependencies

class BillShareViewModel(
    private val repository: BillRepository2,
    private val shareRepository: PlanChatMessageSender,
    dependencies: ViewModelDependencies
) : BaseViewModel(
    repository,
    dependencies
) {

    private val _shareResult = MutableLiveData<ApiResult<Pair<String, String>>?>()

    private val _loading = MutableLiveData(false)

    val shareResult: LiveData<ApiResult<Pair<String, String>>?> get() = _shareResult

    val loading: LiveData<Boolean> get() = _loading

    /**
     * True from just before launch until the coroutine's finally block, so failure or cancellation
     * still frees it.
     */
    private var sharing = false

    /**
     * Set once a result is posted and cleared only by consumeResult, so an unread result blocks
     * further shares.
     */
    private var resultPending = false

    /** Whether the last saveBitmap put the image into the gallery. */
    val shareDone: LiveData<Boolean> get() = booleanLiveData

    /**
     * Sets the LiveData value directly, so call on the main thread. With no result held it returns
     * null and leaves resultPending unchanged.
     */
    fun consumeResult(): ApiResult<Pair<String, String>>? = _shareResult.value?.also {
        _shareResult.value = null
        resultPending = false
    }

    fun isBusy(): Boolean = sharing || resultPending

    fun shareBill(
        planId: String,
        groupId: String,
        image: File,
        contentTitle: String,
        planTitle: String
    ): Boolean {
        // Returns false without launching when busy, when either id is blank, or when the server
        // config turns off group chat entry; true means a coroutine was started.
        if (isBusy()
            || planId.isBlank()
            || groupId.isBlank()
            || !ServerConfig.instance.groupChatEntry
        ) {
            return false
        }

        // Set before launch so a second call arriving before the coroutine runs is already
        // rejected by isBusy.
        sharing = true
        _loading.postValue(true)
        viewModelScope.launch {
            try {

                val params = mapOf(
                    "action" to "发起",
                    "share_type" to contentTitle,
                    "share_platform" to "计划群聊",
                    "role" to planTitle
                )
                Analytics2.track("settlement_share", params)

                val result = try {
                    withContext(dispatchers.io) {
                        val send = shareRepository.sendMessage(
                            groupId,
                            "image",
                            image.absolutePath,
                            null
                        )
                        if (send.isSuccess()) {
                            // The local image is removed only after a successful send; runCatching
                            // keeps a failed delete from turning the send into an error.
                            runCatching { image.delete() }
                        }
                        send
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope ends the coroutine instead of
                    // being reported as a 400 result.
                    throw e
                } catch (e: Exception) {
                    // Any failure while sending is reported as a 400 result
                    ApiResult<String>(400)
                }

                // The success event reuses the start parameters with only the action replaced, so
                // both events carry the same share type, platform and role.
                if (result.isSuccess()) {
                    Analytics2.track("settlement_share", params.toMutableMap().apply {
                        put("action","成功")
                    })
                }

                // Marked before posting so isBusy is already true when observers see the value;
                // toResult gets groupId paired with the returned data on success, and null on
                // failure or when data is null.
                resultPending = true
                _shareResult.postValue(
                    result.toResult(
                        (if (result.isSuccess()) result.data?.let { groupId to it } else null)
                    )
                )
            } finally {
                sharing = false
                _loading.postValue(false)
            }
        }
        return true
    }
}
