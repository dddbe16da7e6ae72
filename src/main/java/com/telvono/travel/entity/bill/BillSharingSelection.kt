/*
 * Carries the chosen user ids, per-user Long amounts and a custom flag.
 */
package com.telvono.travel.entity.bill

data class BillSharingSelection(
    val userIds: List<String>,
    val amounts: Map<String, Long>,
    val isCustom: Boolean
)
