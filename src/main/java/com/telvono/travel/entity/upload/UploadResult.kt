/*
 * One task's upload outcome: task id, success flag, album entity and optional error text.
 */
package com.telvono.travel.entity.upload

import com.telvono.travel.entity.travel.TravelAlbumEntity

data class UploadResult(
    val taskId: String,
    val success: Boolean,
    val imageEntity: TravelAlbumEntity,
    val error: String? = null
)
