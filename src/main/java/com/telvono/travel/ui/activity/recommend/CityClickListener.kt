/*
 * Handles a tap on the recommended city in the search header: it records a page click, serialises
 * the city to JSON and opens the city recommendation screen.
 */
package com.telvono.travel.ui.activity.recommend

import android.view.View
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.ui.activity.find.FindCityRecommendActivity
import unnamed.JsonHelper

/**
 * 推荐城市点击，打开城市推荐页
 */
internal class CityClickListener(
    private val activity: RecommendSearchActivity,
    private val city: FindCityResp,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.trackPageClick("城市点击")
        FindCityRecommendActivity.start(activity, JsonHelper.toJson(city), 1, 0)
    }
}
