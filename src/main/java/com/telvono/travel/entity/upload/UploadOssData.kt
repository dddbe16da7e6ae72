/*
 * Wraps one nullable string payload, null when not given.
 */
package com.telvono.travel.entity.upload

data class UploadOssData(
    val data: String? = null
) {
}
