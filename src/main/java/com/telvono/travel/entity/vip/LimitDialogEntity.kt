/*
 * Holds an optional image and popMaxCount, which defaults to zero.
 */
package com.telvono.travel.entity.vip

data class LimitDialogEntity(val image: String? = null, val popMaxCount: Int = 0)
