package unnamed

import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.newchat.NewChatEntity

/**
 * What the AI chat reply views hand back to the chat screen: regenerate the reply, send a quick
 * question, plan a trip through the places picked in the reply, pick a recommended city, or view
 * or save the plan a reply holds.
 */
interface AiChatCallback {
    fun onRegenerate()

    fun onQuickQuestion(text: String)

    fun onPlanTrip(names: List<String>)

    fun onCitySelected(name: String)

    fun onViewPlan(chat: NewChatEntity?)

    fun onSavePlan(plan: AiCreateEntity, chatId: String?)
}
