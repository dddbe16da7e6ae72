/*
 * Describes one road-book scenic spot with its day, place, image, food and route endpoints, plus a
 * Drawable set after construction.
 */
package com.telvono.travel.entity.roadbook

import android.graphics.drawable.Drawable

/**
 * drawable sits outside the constructor, so equals, hashCode and copy ignore it.
 */
data class ScenicSpot(
    val day: Int = 0,
    val name: String = "",
    val imageType: String = "",
    val description: String? = null,
    val food: List<RoadBookFood>? = null,
    val url: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val poiid: String? = null,
    val startPoiid: String? = null,
    val terminalPoiid: String? = null,
    val startName: String? = null,
    val terminalName: String? = null,
    val sort: Int = 0
) {
    //图片drawable
    var drawable: Drawable? = null
}
