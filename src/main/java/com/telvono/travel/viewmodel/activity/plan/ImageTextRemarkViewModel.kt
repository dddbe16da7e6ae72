/*
 * Saves an image-and-text remark: uploads any images, stores their JSON on the entity, then saves
 * the entity and posts one ApiResult carrying a status code.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.ImageTextEntity
import kotlinx.coroutines.launch
import unnamed.ImageTextEditor
import unnamed.JsonHelper
import unnamed.ViewModelDependencies

class ImageTextRemarkViewModel(private val repository: ImageTextEditor, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    private val _result = MutableLiveData<ApiResult<Any>>()
    val result: LiveData<ApiResult<Any>> get() = _result

    fun saveImageText(images: List<Any>, itEntity: ImageTextEntity, day: Int, userId: Int) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {

            // An empty image list clears the entity's image field and skips uploading.
            if (images.isNotEmpty()) {
                // Only ImageEntity items are uploaded, but on success the whole images list is
                // serialized; a failed upload yields an empty string and posts 501 without saving.
                val imagesUrl = if (repository.uploadImageList(images.filterIsInstance<ImageEntity>(), 1)) JsonHelper.toJson(images) else ""
                if (imagesUrl.isEmpty()) {
                    _result.postValue(ApiResult(501))
                    return@launch
                } else {
                    itEntity.image = imagesUrl
                }
            } else {
                itEntity.image = ""
            }
            val resultBean = repository.saveImageText(itEntity, day, userId)
            // The save's message is passed through with 200 on success or 502 on failure.
            if (resultBean.isSuccess) {
                _result.postValue(ApiResult(200,resultBean.msg))
            }else{
                _result.postValue(ApiResult(502,resultBean.msg))
            }
        }
    }
}
