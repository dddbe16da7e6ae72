/*
 * Pairs a SignalRUserMessage with its ReportResultEntity, so both fields decide equality.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.report.ReportResultEntity
import com.telvono.travel.entity.signalR.SignalRUserMessage

data class ReportResultReceivedEvent(
    val message: SignalRUserMessage,
    val result: ReportResultEntity
)
