package com.telvono.travel.viewmodel.activity.planchat

/** 在协程里调用上层传入的回调并返回其结果。 */
internal suspend fun <T> invokeCallback(block: suspend () -> T): T =
    block()
