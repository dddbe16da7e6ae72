/*
 * Lists bills grouped under date headers, where an item with no bill is a header and an item with
 * a bill is a bill row. Selection is held in selectedIds, which is replaced as a whole.
 * updateSelectedIds notifies only the rows whose selection flipped and tags them with
 * PAYLOAD_SELECTION. onBindPayload then refreshes just the check state, and any other or empty
 * payload falls back to a full onBindItem.
 */
package com.telvono.travel.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemPlanChatBillsBillBinding
import com.telvono.travel.databinding.ItemPlanChatBillsDateBinding
import com.telvono.travel.entity.planchat.PlanChatBillRowEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.DensityUtils
import unnamed.MoneyFormatter
import unnamed.loadImage

class PlanChatBillsAdapter : BaseQuickAdapter<PlanChatBillRowEntity>() {

    private var selectedIds: Set<String> = emptySet()

    fun updateSelectedIds(ids: Set<String>) {
        // If the new set equals the current one, no rows are notified.
        if (selectedIds == ids) return
        val oldIds = selectedIds
        selectedIds = ids
        getData().forEachIndexed { index, item ->
            val id = item.bill?.id
            // For example, going from {a,b} to {b,c} notifies the rows for a and c only. Header
            // rows and bills without an id are skipped.
            if (id != null && (oldIds.contains(id) != ids.contains(id))) {
                notifyDataItemChanged(index, PAYLOAD_SELECTION)
            }
        }
    }

    override fun getItemType(t: PlanChatBillRowEntity, position: Int): Int {
        return if (t.bill == null) R.layout.item_plan_chat_bills_date else R.layout.item_plan_chat_bills_bill
    }

    override fun onBindItem(holder: ViewHolder, t: PlanChatBillRowEntity?, position: Int) {
        val item = t ?: return
        val bill = item.bill
        if (bill == null) {
            val binding = ItemPlanChatBillsDateBinding.bind(holder.itemView)
            binding.dateText.text = item.date
            // The arrow is at 0° when the group is expanded and at 180° when it is collapsed.
            binding.arrowImage.rotation = if (item.expanded) 0f else 180f
            return
        }
        val binding = ItemPlanChatBillsBillBinding.bind(holder.itemView)
        bindSelection(binding, bill.id)
        // A null or blank name falls back to the default string resource.
        binding.titleText.text = bill.name?.takeUnless { it.isBlank() } ?: context.getString(R.string.plan_chat_bills_default_name)
        binding.amountText.text = "${bill.displaySymbol} ${MoneyFormatter.formatGrouped(bill.displayMoney)}"
        binding.arrowImage.backgroundTintList = ColorStateList.valueOf(context.getColor(bill.iconBackground))
        binding.arrowImage.loadImage(bill.icon)
        binding.avatarImage.loadImage(bill.avatar, R.drawable.evaluation, R.drawable.evaluation)
        binding.statusText.text = bill.nickName
        // The payment detail shows only when paymentUserId is non-blank and nickName is non-null
        // and non-blank. A null nickName makes the comparison false.
        val showExpenseDetail = !bill.paymentUserId.isNullOrBlank() && bill.nickName?.isBlank() == false
        binding.contentLayout.visibility = if (showExpenseDetail) View.VISIBLE else View.GONE
        binding.noteText.gravity = if (showExpenseDetail) Gravity.END else Gravity.START
        // Each branch removes the other branch's rule, because a recycled view still carries the
        // rules from its previous bind. Reassigning the params afterwards applies the changes.
        val dateLayout = binding.noteText.layoutParams as RelativeLayout.LayoutParams
        if (showExpenseDetail) {
            dateLayout.removeRule(RelativeLayout.ALIGN_START)
            dateLayout.addRule(RelativeLayout.END_OF, R.id.detail_layout)
            dateLayout.marginStart = DensityUtils.dp2px(context, 8f)
        } else {
            dateLayout.removeRule(RelativeLayout.END_OF)
            dateLayout.addRule(RelativeLayout.ALIGN_START, com.alipay.sdk.R.id.title)
            dateLayout.marginStart = 0
        }
        binding.noteText.layoutParams = dateLayout
        binding.noteText.text = bill.desc
        // A blank description hides the note entirely.
        binding.noteText.visibility = if (bill.desc.isBlank()) View.GONE else View.VISIBLE
    }

    override fun onBindPayload(holder: ViewHolder, t: PlanChatBillRowEntity?, position: Int, payloads: List<Any>) {
        // An empty payload list, or any payload other than the selection marker, means a full
        // rebind.
        if (payloads.isEmpty() || payloads.any { it != PAYLOAD_SELECTION }) {
            onBindItem(holder, t, position)
            return
        }
        // Only the selection changed: refresh the check state without a full rebind.
        val bill = t?.bill ?: return
        // A bill without an id cannot be selected, so there is nothing to refresh.
        val id = bill.id ?: return
        val binding = ItemPlanChatBillsBillBinding.bind(holder.itemView)
        bindSelection(binding, id)
    }

    private fun bindSelection(binding: ItemPlanChatBillsBillBinding, id: String?) {
        // A null id is never in selectedIds, so such rows show as unselected.
        val selected = selectedIds.contains(id)
        binding.rootAlias.isSelected = selected
        binding.iconImage.setImageResource(if (selected) R.drawable.ic_select_full else R.drawable.ic_select_empty)
    }

    private companion object {
        const val PAYLOAD_SELECTION = "selection"
    }
}
