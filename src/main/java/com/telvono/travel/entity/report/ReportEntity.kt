/*
 * Describes one report. Every field has a default, so it can be built with no arguments, and
 * planId, reportedUserId, reason and operatorTime may be null.
 */
package com.telvono.travel.entity.report

data class ReportEntity(
    val id: String = "",
    val targetType: Int = 0,
    val targetId: String = "",
    val planId: String? = null,
    val reporterUserId: String = "",
    val reportedUserId: String? = null,
    val targetName: String = "",
    val content: String = "",
    val result: Int = 0,
    val action: Int = 0,
    val reason: String? = null,
    val operatorTime: Long? = null,
    val createTime: Long = 0L,
    val updateTime: Long = 0L
)
