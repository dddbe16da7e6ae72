/*
 * Fills in the bill's payer from a member list. It shows the payer's nickname and a circle-cropped
 * avatar, and stores the payer's userId on the bill.
 */
package com.telvono.travel.ui.activity.bill

import com.telvono.travel.R
import com.telvono.travel.entity.user.PlanMemberEntity
import java.util.Objects
import unnamed.Callback2
import unnamed.CircleCropTransform
import unnamed.ImageLoader

class PaymentUserCallback(private val activity: BillEditActivity) : Callback2<Any?> {
    override fun onResult(members: Any?) {
        onPayerLoaded(members as List<PlanMemberEntity>?)
    }

    /**
     * 付款人回调
     */
    fun onPayerLoaded(members: List<PlanMemberEntity>?) {
        val placeholder = R.mipmap.ic_default_avatar // default avatar placeholder
        // Only the first member is used. A null or empty list leaves the previous payer unchanged.
        if (members != null && members.size > 0) {
            activity.binding.textTen.setText(members.get(0).nickName)
            ImageLoader.loadImage(
                activity.binding.filterImageTwo,
                members.get(0).avatar,
                placeholder,
                placeholder,
                transform = CircleCropTransform(Objects.requireNonNull(activity.binding.filterImageTwo))
            )
            // The bill keeps only the id; the name and avatar are display only.
            activity.bill.paymentUserId = members.get(0).userId
        }
    }
}
