/*
 * Pairs a reportId with a decisionId, result and action. Every field has a default, and planId and
 * reason may be null.
 */
package com.telvono.travel.entity.report

data class ReportResultEntity(
    val kind: String = "",
    val reportId: String = "",
    val decisionId: String = "",
    val targetType: Int = 0,
    val targetId: String = "",
    val planId: String? = null,
    val result: Int = 0,
    val action: Int = 0,
    val reason: String? = null
)
