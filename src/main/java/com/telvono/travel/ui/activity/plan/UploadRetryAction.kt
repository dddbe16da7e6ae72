/*
 * Retry handler for the upload failure dialog: logs the choice, sets every album entity's
 * uploadState to 1, resubmits the list with the activity's planId as a retry to each
 * DetailTravelAlbumFragment, then hides relativeLayout8.
 */
package com.telvono.travel.ui.activity.plan

import android.view.View
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment
import unnamed.Analytics

/**
 * 文件描述：上传失败，重试回调
 *
 */
class UploadRetryAction(
    private val list: MutableList<TravelAlbumEntity>,
    private val activity: TravelPlanDetailActivity
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Analytics.trackEvent("上传失败弹窗", "重试")
        list.forEach {
            it.uploadState = 1
        }
        activity.supportFragmentManager.fragments.forEach {
            if (it is DetailTravelAlbumFragment) {
                it.uploadAlbums(list = list, planId = activity.planId, isRetry = true)
            }
        }
        activity.binding.relativeLayout8.visibility = View.GONE
    }
}
