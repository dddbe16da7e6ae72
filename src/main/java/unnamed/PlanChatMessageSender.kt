/*
 * Turns a share request into a pending chat message for a plan and saves it as a draft, returning
 * an ApiResult. loadPlan separately forwards plan lookups to the plan data source.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import com.telvono.travel.entity.recommend.RecommendTravel

class PlanChatMessageSender(
    private val chatRepository: PlanChatRepository,
    private val planRepository: TravelPlanChatRepository,
    private val pendingSource: PlanChatDraftStore
) : TravelDataRepository() {

    suspend fun loadPlan(planId: String) = travelPlanDataSource.observePlans(planId)
    suspend fun sendMessage(
        planId: String,
        type: String,
        content: String,
        rec: RecommendTravel?
    ): ApiResult<String> {
        // The type picks the message: "link" gives type 7 with content as text, "image" gives type
        // 2 with content as the single image path, and "guide" gives type 8 carrying rec. Any
        // other type returns code 1001 and saves nothing.
        val message = when (type) {
            "link" -> PlanChatPendingSendEntity(planId = planId, messageType = 7, content = content)
            "image" -> PlanChatPendingSendEntity(
                planId = planId,
                messageType = 2,
                imagePaths = listOf(content),
                picType = "结算图片"
            )

            "guide" -> {
                // A guide without rec returns 1001 before any draft is written.
                if (rec == null) {
                    return ApiResult(1001, "攻略内容为空")
                }
                PlanChatPendingSendEntity(planId = planId, messageType = 8, guide = rec)
            }

            else -> return ApiResult(1001, "分享内容为空")
        }
        // The draft save runs inside chatRepository.safeCall, whose result is returned as is.
        return chatRepository.safeCall {
            pendingSource.saveDraft(message)
        }
    }
}
