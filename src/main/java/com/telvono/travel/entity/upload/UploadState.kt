package com.telvono.travel.entity.upload

/**
 * The upload queue at one moment: its tasks and how many are in each status.
 */
data class UploadState(
    val tasks: List<UploadTask> = emptyList(),
    val pending: Int = 0,
    val uploading: Int = 0,
    val completed: Int = 0,
    val failed: Int = 0
)
