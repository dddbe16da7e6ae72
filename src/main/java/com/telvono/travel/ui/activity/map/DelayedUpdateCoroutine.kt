/*
 * Waits 300 ms, then finishes the pending encode if there is one, or else shows the video error.
 */
package com.telvono.travel.ui.activity.map

private suspend fun DynamicTrajectoryActivity.delayedUpdateCoroutine() {
    kotlinx.coroutines.delay(300)
    if (isEncodePending()) finishEncode() else showVideoError()
}
