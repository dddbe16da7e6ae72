/*
 * Every field has a default; only billIds is nullable, while both record ids default to non-null
 * strings.
 */
package com.telvono.travel.entity.lodging

data class LocationReq(
    val id: String = "",
    val arrRecordId: String = "",
    val depRecordId: String = "",
    val billIds: List<String>? = null,
)
