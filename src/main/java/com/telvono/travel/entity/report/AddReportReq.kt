/*
 * Carries the target type, target id and content for a new report.
 */
package com.telvono.travel.entity.report

data class AddReportReq(
    val targetType: Int,
    val targetId: String,
    val content: String
)
