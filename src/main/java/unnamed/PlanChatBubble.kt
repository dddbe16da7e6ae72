/*
 * Wraps one inflated chat row in typed view references. The companion's create picks the content
 * binding from the row's layout id and the sender chrome from isSender. These two choices are made
 * independently, so a viewType and an isSender flag that disagree are not checked against each
 * other. Nullable fields mark views one side lacks. Outgoing rows have no sender name. Incoming
 * rows have no state button or read receipt. Rows without a reactions view have no reactions
 * binding.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.telvono.travel.R
import com.telvono.travel.databinding.LayoutPlanChatAdjustmentCardBinding
import com.telvono.travel.databinding.LayoutPlanChatBillCardBinding
import com.telvono.travel.databinding.LayoutPlanChatGuideCardBinding
import com.telvono.travel.databinding.LayoutPlanChatLinkCardBinding
import com.telvono.travel.databinding.LayoutPlanChatMessageIncomingBinding
import com.telvono.travel.databinding.LayoutPlanChatMessageOutgoingBinding
import com.telvono.travel.databinding.LayoutPlanChatPairSettlementCardBinding
import com.telvono.travel.databinding.LayoutPlanChatPhotoMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatPlaceMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatPositionMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatReactionsBinding
import com.telvono.travel.databinding.LayoutPlanChatReadReceiptBinding
import com.telvono.travel.databinding.LayoutPlanChatSettlementCardBinding
import com.telvono.travel.databinding.LayoutPlanChatTextMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatVoiceMessageBinding

/**
 * One chat row's views: the sender chrome (avatar, name or send state, time, read status), the
 * message content of the row's type and, where the row has them, its reactions.
 */
class PlanChatBubble(
    val rootView: View,
    val avatarView: ImageView,
    val senderNameView: TextView?,
    val timeView: TextView,
    val readStatusLayout: View,
    val readStatusView: TextView,
    val stateButton: ImageView?,
    val readReceiptBinding: LayoutPlanChatReadReceiptBinding?,
    val contentBinding: ViewBinding,
    val reactionsBinding: LayoutPlanChatReactionsBinding?,
) {
    companion object {
        /** Binds the row [itemView] inflated for the adapter's [viewType]; [isSender] rows carry the outgoing chrome. */
        fun create(itemView: View, viewType: Int, isSender: Boolean): PlanChatBubble {
            // The content container is the first of these ids the row has, tried in this order. A
            // row with none of them makes firstNotNullOf throw NoSuchElementException.
            val content = listOf(R.id.message_content, R.id.message, R.id.cardBinding)
                .firstNotNullOf { itemView.findViewById<View>(it) }
            // The incoming and outgoing layouts of one kind share one content binding. Any layout
            // not listed, including the text rows, falls through to the text binding, so a layout
            // added without a branch here binds as text.
            val contentBinding: ViewBinding = when (viewType) {
                R.layout.item_plan_chat_photo_incoming, R.layout.item_plan_chat_photo_outgoing -> LayoutPlanChatPhotoMessageBinding.bind(content)
                R.layout.item_plan_chat_place_incoming, R.layout.item_plan_chat_place_outgoing -> LayoutPlanChatPlaceMessageBinding.bind(content)
                R.layout.item_plan_chat_voice_incoming, R.layout.item_plan_chat_voice_outgoing -> LayoutPlanChatVoiceMessageBinding.bind(content)
                R.layout.item_plan_chat_position_incoming, R.layout.item_plan_chat_position_outgoing -> LayoutPlanChatPositionMessageBinding.bind(content)
                R.layout.item_plan_chat_bill_incoming, R.layout.item_plan_chat_bill_outgoing -> LayoutPlanChatBillCardBinding.bind(content)
                R.layout.item_plan_chat_link_incoming, R.layout.item_plan_chat_link_outgoing -> LayoutPlanChatLinkCardBinding.bind(content)
                R.layout.item_plan_chat_guide_incoming, R.layout.item_plan_chat_guide_outgoing -> LayoutPlanChatGuideCardBinding.bind(content)
                R.layout.item_plan_chat_adjustment_incoming, R.layout.item_plan_chat_adjustment_outgoing -> LayoutPlanChatAdjustmentCardBinding.bind(content)
                R.layout.item_plan_chat_pair_settlement_incoming, R.layout.item_plan_chat_pair_settlement_outgoing -> LayoutPlanChatPairSettlementCardBinding.bind(content)
                R.layout.item_plan_chat_settlement_incoming, R.layout.item_plan_chat_settlement_outgoing -> LayoutPlanChatSettlementCardBinding.bind(content)
                else -> LayoutPlanChatTextMessageBinding.bind(content)
            }
            // A row without an R.id.reactions view gets a null reactionsBinding.
            val reactions = itemView.findViewById<View>(R.id.reactions)?.let { LayoutPlanChatReactionsBinding.bind(it) }
            if (isSender) {
                // For outgoing rows the read receipt's root and its count text fill the two
                // read-status slots, and the status icon becomes the state button.
                val chrome = LayoutPlanChatMessageOutgoingBinding.bind(itemView)
                return PlanChatBubble(itemView, chrome.avatarImage, null, chrome.timeText, chrome.readReceipt.root,
                    chrome.readReceipt.readCountText, chrome.statusIcon, chrome.readReceipt, contentBinding, reactions)
            }
            // Incoming rows pass the name view, and messageText serves as both the read-status
            // layout and its text.
            val chrome = LayoutPlanChatMessageIncomingBinding.bind(itemView)
            return PlanChatBubble(itemView, chrome.avatarImage, chrome.nameText, chrome.timeText, chrome.messageText,
                chrome.messageText, null, null, contentBinding, reactions)
        }
    }
}
