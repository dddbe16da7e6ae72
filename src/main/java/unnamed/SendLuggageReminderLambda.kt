/*
 * Validates a luggage reminder request field by field, then sends it through callApiSafely.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanLuggageReminderEntity
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq

/**
 * 发送行李提醒
 */
suspend fun sendLuggageReminder(
    req: SendPlanLuggageReminderReq,
    repository: TravelRepository
): ApiResult<PlanLuggageReminderEntity> {
    // ErrorHelper.require throws, so no request goes out after a failed check
    if (req.planId.isBlank() || req.planId.length > 32) {
        ErrorHelper.require("计划 ID 不能为空且不能超过 32 字符")
    }
    if (req.targetUserId.isBlank() || req.targetUserId.length > 32) {
        ErrorHelper.require("被提醒成员 ID 不能为空且不能超过 32 字符")
    }
    // The messages below call type 1 a quantity reminder and type 2 an item reminder, and the when
    // after this check treats every type other than 1 as type 2.
    if (req.type !in 1..2) {
        ErrorHelper.require("提醒类型只能为 1 或 2")
    }

    when (req.type) {
        1 -> {
            // A null quantity counts as 0, so both null and 0 fail, while a quantity of 3 passes.
            if ((req.quantity ?: 0) <= 0) {
                ErrorHelper.require("待确认行李数量必须为正整数")
            }
            if (req.luggageId != null || req.luggageName != null) {
                ErrorHelper.require("数量提醒不能传入物品 ID 或名称")
            }
        }

        else -> {
            if (req.quantity != null) {
                ErrorHelper.require("物品提醒不能传入数量")
            }
            // A null, blank or over-32-character id fails, and an id of exactly 32 characters
            // passes.
            if (req.luggageId == null
                || req.luggageId.isBlank()
                || req.luggageId.length > 32
            ) {
                ErrorHelper.require("物品提醒必须提供行李 ID 且不能超过 32 字符")
            }
            // Names may be up to 256 characters, unlike the 32-character limit on ids.
            if (req.luggageName == null
                || req.luggageName.isBlank()
                || req.luggageName.length > 256
            ) {
                ErrorHelper.require("物品名称不能为空且不能超过 256 字符")
            }
        }
    }

    // Reached only after every check above has passed, since require throws.
    return callApiSafely { repository.apiService.sendPlanLuggageReminder(req) }
}
