/*
 * Steps the upload progress bar up by 2 every 100 ms while the scope stays active. When it reaches
 * 100, it hides relativeLayout8 and tells every attached DetailTravelAlbumFragment that the upload
 * finished.
 */
package com.telvono.travel.ui.activity.plan

import android.view.View
import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 上传进度条动画：每 100ms 前进 2，到 100 后隐藏进度区域并通知相册页
 */
suspend fun TravelPlanDetailActivity.runProgressAnimation(coroutineScope: CoroutineScope) {
    if (coroutineScope.isActive) {
        delay(100)
        while (true) {
            binding.progressBar.progress += 2
            // Checks for exactly 100: starting from 0, this takes 50 steps, about 5 seconds.
            if (binding.progressBar.progress == 100) {
                binding.relativeLayout8.visibility = View.GONE
                supportFragmentManager.fragments.forEach {
                    if (it is DetailTravelAlbumFragment) {
                        it.onUploadFinished()
                    }
                }
                break
            } else {
                // If the scope was cancelled, the loop ends and the bar stays where it is.
                if (coroutineScope.isActive)
                    delay(100)
                else
                    break
            }
        }
    }
}
