/*
 * Restyles the confirm button from a count. The text, text color, background, stroke and shadow
 * all switch together between an active style for positive counts and a muted style otherwise.
 */
package com.telvono.travel.ui.activity.planchat

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import unnamed.DensityUtils

class UpdateBadge(private val activity: PlanChatActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // Null counts as zero. For example, 3 gives the counted label with dark colors, while 0 or
        // null gives the plain label with grey colors.
        val hasCount = (p1 ?: 0) > 0
        activity.getBinding().confirmText.text = if (hasCount) {
            activity.getString(R.string.plan_chat_confirm_count, p1)
        } else {
            activity.getString(R.string.plan_chat_confirm)
        }
        activity.getBinding().confirmText.setTextColor(
            ContextCompat.getColor(
                activity,
                if (hasCount) R.color.color_222222 else R.color.color_A6A6A6
            )
        )
        // The background must be set before the stroke is applied. The stroke step mutates the
        // drawable so other users of that resource keep their stroke, and it skips any background
        // that is not a GradientDrawable.
        activity.getBinding().confirmText.setBackgroundResource(
            if (hasCount) R.drawable.shape_white_2dp_corner else R.drawable.shape_fafafa_2dp_corner
        )
        (activity.getBinding().confirmText.background.mutate() as? GradientDrawable)?.setStroke(
            DensityUtils.dpToPx(activity, 1.5f),
            ContextCompat.getColor(
                activity,
                if (hasCount) R.color.color_222222 else R.color.color_dddddd
            )
        )
        activity.getBinding().confirmShadow.setDropShadowColor(
            ContextCompat.getColor(
                activity,
                if (hasCount) R.color.color_1A000000 else R.color.color_1A222222
            )
        )
    }

}
