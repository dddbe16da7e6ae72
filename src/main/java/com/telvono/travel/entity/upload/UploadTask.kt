/*
 * One queued upload of an album entity, with a random UUID id and creation time unless given.
 */
package com.telvono.travel.entity.upload

import com.telvono.travel.entity.travel.TravelAlbumEntity
import java.util.UUID

// 上传任务数据类
data class UploadTask(
    val id: String = UUID.randomUUID().toString(),
    var imageEntity: TravelAlbumEntity,
    var priority: Int = 0,
    var status: UploadStatus = UploadStatus.PENDING,
    var progress: Float = 0f,
    val createdAt: Long = System.currentTimeMillis()
) {
    /**
     * Shows only status and id, leaving out the entity.
     */
    override fun toString(): String {
        return "UploadTask(status=$status, id='$id')"
    }
}
