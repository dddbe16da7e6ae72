/*
 * Holds a photo's title and url, both defaulting to empty strings.
 */
package com.telvono.travel.entity.lodging

data class LocationPhotoEntity(
    val title: String = "",
    val url: String = "",
)
