/*
 * Forwards a background URL to the activity's renderBackground, so it can serve as a (String) ->
 * Unit callback.
 */
package com.telvono.travel.ui.activity.planchat

class RenderBackgroundReference(private val receiver: PlanChatActivity) : (String) -> Unit {
    fun onRenderBackground(url: String) {
        PlanChatActivity.renderBackground(receiver, url)
    }

    override fun invoke(p1: String) = onRenderBackground(p1)
}
