/*
 * Food entry with a name, image URL, description, image size and sort key.
 */
package com.telvono.travel.entity.roadbook

import android.graphics.drawable.Drawable

data class RoadBookFood(
    val name: String? = null,
    val url: String? = null,
    val description: String? = null,
    val height: Int = 0,
    val width: Int = 0,
    val sort:Int=0
){
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out.
     */
    var drawable: Drawable?=null
}
