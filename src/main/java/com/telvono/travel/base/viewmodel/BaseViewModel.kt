package com.telvono.travel.base.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.BitmapUtils
import unnamed.ViewModelDependencies

/**
 * Base of the app's view models: the repository they are built on and the dispatchers they run on.
 */
open class BaseViewModel(
    repository: Any?,
    val dispatchers: ViewModelDependencies
) : ViewModel() {
    val dependencies: ViewModelDependencies get() = dispatchers
    val dispatcherProvider: ViewModelDependencies get() = dispatchers

    /** The results of the requests started by [requestAndPost]. */
    val resultLiveData = MutableLiveData<ApiResult<*>>()

    /** Runs the request named [tag] on the io dispatcher and posts its result to [resultLiveData]. */
    fun requestAndPost(tag: String, request: suspend () -> ApiResult<*>) {
        viewModelScope.launch(dispatchers.io) { resultLiveData.postValue(request()) }
    }

    /** Whether the picture handed to [saveBitmap] went into the gallery. */
    val booleanLiveData = MutableLiveData<Boolean>()

    /** Saves [bitmap] into the gallery on the io dispatcher and posts the outcome to [booleanLiveData]. */
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        viewModelScope.launch(dispatchers.io) {
            booleanLiveData.postValue(BitmapUtils.INSTANCE.saveBitmapToGallery(context, bitmap))
        }
    }
}
