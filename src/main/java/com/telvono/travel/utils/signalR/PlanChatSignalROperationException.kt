package com.telvono.travel.utils.signalR

/**
 * A plan-chat hub call that failed or timed out (HubConnectionManager.invokeHub); the cause says
 * which.
 */
class PlanChatSignalROperationException(cause: Throwable) : Exception(cause.message, cause)
