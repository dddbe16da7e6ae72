/*
 * Holds a collected city's code and name, plus a selection flag.
 */
package com.telvono.travel.entity.collect

data class CollectCityEntity(
    /**
     * 城市code
     */
    var cityCode: String = "",
    /**
     * 城市名称
     */
    var cityName: String = ""
) {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isCheck = false
}
