/*
 * Lists the members of one luggage group, each with a status line and a remind button for their
 * luggage in that group. The group and the set of reminded keys are fixed when the adapter is
 * built, so new progress needs a new adapter. The button is enabled only when the member has
 * luggage in the group, that luggage is not checked, the member is not the current user and the
 * key is not in claimedKeys. A tap then passes the member and the luggage to onOwnerClick.
 */
package com.telvono.travel.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemPlanChatLuggageOwnerBinding
import com.telvono.travel.entity.planchat.PlanChatLuggageGroupEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.ClickDebounce
import unnamed.ImageLoader

//计划行李清点：分组内拥有者列表
class PlanChatLuggageOwnerAdapter(
    private val currentUserId:String,
    private val group:PlanChatLuggageGroupEntity,
    private val claimedKeys:Set<String>,
    private val onOwnerClick:(PlanChatLuggageMemberEntity,TravelLuggageEntity)->Unit

):BaseQuickAdapter<PlanChatLuggageMemberEntity>(R.layout.item_plan_chat_luggage_owner) {
    override fun onBindItem(holder: ViewHolder, member: PlanChatLuggageMemberEntity?,position:Int) {
        if (member == null) return
        val binding = ItemPlanChatLuggageOwnerBinding.bind(holder.getView(R.id.ownerLayout))
        val context = binding.root.context
        // Null when this member has no luggage in the group, which hides the button and shows the
        // nothing label.
        val luggage=group.owners[member.userId]
        val checked=luggage?.status==1
        // The key is the user id and the luggage id joined by a colon, e.g. "u1:42".
        val claimedByOther=claimedKeys.contains("${member.userId}:${luggage?.id}")//已经被提醒了
        val me=member.userId==currentUserId//是我
        //按钮是否可点击
        val canClaim=luggage!=null && !checked && !me && !claimedByOther
        ImageLoader.load(binding.avatarImage, member.avatar, R.mipmap.img_default, R.mipmap.img_default)
        binding.roleText.text = member.name
        binding.detailText.setText(
            when{
                luggage==null -> R.string.str_plan_chat_luggage_nothing
                checked -> R.string.str_plan_chat_luggage_owner_done
                else -> R.string.str_plan_chat_luggage_owner_pending
            }
        )
        binding.detailText.setTextColor(ContextCompat.getColor(
            context, when{
                luggage==null -> R.color.c_blue_sky
                checked -> R.color.c_green_bud
                else -> R.color.c_grey_light
            }
        ))
        binding.nameText.isVisible = luggage != null//没有分配行李不显示
        binding.nameText.isEnabled = canClaim //是否禁用
        // Checked comes before me, so the current user's finished luggage shows all ready rather
        // than to ready.
        binding.nameText.setText(when{
            checked -> R.string.str_plan_chat_luggage_all_ready//已完成
            me -> R.string.str_plan_chat_luggage_to_ready
            claimedByOther -> R.string.str_plan_chat_luggage_reminded//已经被提醒过了
            else -> R.string.str_plan_chat_luggage_remind
        })
        binding.nameText.setTextColor(ContextCompat.getColor(context, when{
            checked -> R.color.c_green_bud//完成的是绿色
            me -> R.color.c_text_second
            claimedByOther -> R.color.c_blue_sky
            else -> R.color.c_text_second
        }))
        // The border is drawn only while the button can be clicked, so disabled buttons show no
        // frame.
        binding.nameText.background = if(canClaim){//按钮背景边框
            ContextCompat.getDrawable( context, R.drawable.shape_border_ff8844_r50)
        }else null
        binding.nameText.setOnClickListener(ClickDebounce.debounce {
            // canClaim is checked again because the listener is set on every row. The null check
            // also lets the smart cast pass luggage as non-null.
            if(canClaim && luggage != null) onOwnerClick(member, luggage)//点击提醒该成员行李
        })
    }
}
