/*
 * Requests copying of several details within one plan, each with its own target days; isInsert
 * defaults to false.
 */
package com.telvono.travel.entity.travel

data class BatchCopyTripEntity(
    val planId: String,
    val details: List<CopyTripDetailEntity>,
    val isInsert: Boolean = false,
)
