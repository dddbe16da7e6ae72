/*
 * Every field has a default, so callers may set any subset; only the two record ids can be null.
 */
package com.telvono.travel.entity.lodging

data class CopyLocationReq(
    val day: Int = 0,
    val sort: Int = 0,
    val detaiId: String = "",
    val arrRecordId: String? = null,
    val depRecordId: String? = null,
)
