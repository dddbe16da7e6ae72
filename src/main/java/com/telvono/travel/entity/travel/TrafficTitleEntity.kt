/*
 * Mutable tab title whose fields can be set after creation; name starts null and icon and type
 * start at 0.
 */
package com.telvono.travel.entity.travel

data class TrafficTitleEntity(
    var name: String? = null,
    var tabIcon: Int = 0,
    var tabType: Int = 0
)
