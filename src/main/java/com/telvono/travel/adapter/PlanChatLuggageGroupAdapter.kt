/*
 * Renders luggage groups as rows, and only shared groups can be tapped to expand a nested list
 * built by PlanChatLuggageOwnerAdapter. Expansion state lives in selectedKeys, keyed by group key,
 * and survives data refreshes. updateProgress swaps in the group list and the reminded set that
 * each nested adapter receives. A row counts as expanded only while its group is shared and its
 * key is selected, so a group that stops being shared collapses even though its key stays in the
 * set.
 */
package com.telvono.travel.adapter

import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemPlanChatLuggageGroupBinding
import com.telvono.travel.entity.planchat.PlanChatLuggageGroupEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageProgressEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.ClickDebounce
import unnamed.dpToPx

//计划行李清点：分组列表
class PlanChatLuggageGroupAdapter(
    private val currentUserId:String,
    private val onShareChanged:(shared:Boolean)->Unit,
    private val onOwnerClick:(PlanChatLuggageMemberEntity,TravelLuggageEntity)->Unit
):BaseQuickAdapter<PlanChatLuggageGroupEntity>(R.layout.item_plan_chat_luggage_group) {
    //已展开的分组
    private val selectedKeys=mutableSetOf<String>()

    //已提醒的行李主人编号
    private var remindedIds:Set<String> = emptySet()

    override fun onBindItem(holder: ViewHolder, entity: PlanChatLuggageGroupEntity?,
                         position:Int) {
        if (entity == null) return
        val binding = ItemPlanChatLuggageGroupBinding.bind(holder.getView(R.id.groupLayout))
        val context = binding.root.context
        val shared = entity.item.share
        // Both conditions must hold, so an unshared group stays collapsed even if its key is still
        // in selectedKeys.
        val expanded = shared && selectedKeys.contains(entity.key)
        //副标题：行李名称
        binding.subtitleText.text = entity.item.showMultiLuggageName()
        //主标题：行李类型
        binding.titleText.text = entity.item.categoryName
        binding.countText.isVisible = shared
        // Only unshared groups that are not yet completed get the grey background; every other row
        // is white.
        binding.detailLayout.setBackgroundColor(ContextCompat.getColor(
            context,
            if (!shared && !entity.completed) R.color.c_grey_med else R.color.c_white
        ))
        // Shared rows place the total text left of the count text with a 10dp gap, and unshared
        // rows pin it to the parent end with no margin. The opposite rule is removed first because
        // a recycled view may still carry it.
        binding.totalText.updateLayoutParams<RelativeLayout.LayoutParams> {
            if(shared){
                removeRule(RelativeLayout.ALIGN_PARENT_END)
                addRule(RelativeLayout.START_OF,binding.countText.id)
            }else{
                removeRule(RelativeLayout.START_OF)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            marginEnd=if(shared) context.dpToPx(10f) else 0
        }
        binding.iconImage.isVisible = shared
        // The arrow sits at 0° when expanded and is turned 180° when collapsed.
        binding.iconImage.rotation = if (expanded) 0f else 180f
        val totalText = when {
            shared && entity.completed -> context.getString(R.string.str_plan_chat_luggage_done)
            shared -> {
                //未完成的人数
                val doneCount = entity.owners.values.count { it.status != 1 }
                context.getString(R.string.str_plan_chat_luggage_split_pending_count, doneCount)
            }
            entity.completed -> context.getString(R.string.str_plan_chat_luggage_all_ready)
            else -> context.getString(R.string.str_plan_chat_luggage_to_ready)
        }
        binding.totalText.text = totalText
        binding.totalText.setTextColor(
            ContextCompat.getColor(context, when {
                // Completion is checked before sharing, so a completed shared group is green, not
                // gold.
                entity.completed -> R.color.c_green_bud
                shared -> R.color.c_gold
                else -> R.color.c_text_second
            })
        )
        binding.itemsList.isVisible = expanded
        if (expanded) {
            // A new owner adapter is built on every bind of an expanded row, so it always gets the
            // current entity and remindedIds.
            binding.itemsList.layoutManager = LinearLayoutManager(context)
            binding.itemsList.adapter = PlanChatLuggageOwnerAdapter(
                currentUserId, entity, remindedIds, onOwnerClick
            ).apply {
                replaceData(entity.members.toMutableList())
            }
        } else {
            // Detaching the adapter empties the nested list when the row is collapsed or rebound.
            binding.itemsList.adapter = null
        }
        binding.detailLayout.setOnClickListener(ClickDebounce.debounce {
            if (shared) {//共享分组才可点击
                val selected = !selectedKeys.contains(entity.key)
                // Toggles the key: add returns false when the key is already present, so it is
                // removed instead. selected holds the new state that goes to onShareChanged.
                if (!selectedKeys.add(entity.key)) selectedKeys.remove(entity.key)
                onShareChanged(selected)
                // Rebinding the row re-evaluates expanded and either rebuilds or clears the nested
                // list.
                notifyItemChanged(position)
            }
        })
    }

    //当前已展开的分组
    fun getSelectedKeys(): Set<String> = selectedKeys

    /**
     * The reminded set is assigned before the refresh, so rows rebound afterwards pass the new set
     * to their owner adapters.
     */
    fun updateProgress(entity: PlanChatLuggageProgressEntity) {
        remindedIds = entity.reminded
        replaceData(entity.groups.toMutableList())
        notifyDataSetChanged()
    }
}
