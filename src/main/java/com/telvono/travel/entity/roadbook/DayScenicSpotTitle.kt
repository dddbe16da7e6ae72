/*
 * Heading entry for one day's scenic spots; count is a var, so it can change after construction.
 */
package com.telvono.travel.entity.roadbook

import unnamed.BaseLevelItem

/**
 * @Description: 每天的景点标题
 */

data class DayScenicSpotTitle(
    val day: Int=0,
    var count: Int=0 // 当天景点数目
) : BaseLevelItem() {
    /**
     * Fixed at 1 for every day heading.
     */
    override fun getLevel(): Int {
        return 1
    }
}
