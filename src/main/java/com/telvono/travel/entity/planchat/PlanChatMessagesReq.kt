/*
 * Describes a message page query for one plan; the init block checks the paging arguments at
 * construction and throws IllegalArgumentException from require on any violation.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMessagesReq(
    val planId: String,
    val pageSize: Int = 1000,
    val beforeSeq: Long? = null,
    val afterSeq: Long? = null,
    val updatedAfter: Long? = null
) {
    init {
        require(pageSize in 1..10000) { "每页消息数必须在 1～10000 之间" }
        require(beforeSeq == null || beforeSeq >= 1) { "历史游标必须大于等于 1" }
        require(afterSeq == null || afterSeq >= 0) { "增量游标不能小于 0" }
        // afterSeq must stand alone, so afterSeq=5 with beforeSeq=10 throws, while afterSeq=0
        // alone passes.
        require(afterSeq == null || (beforeSeq == null && updatedAfter == null)) {
            "afterSeq 不能与 beforeSeq 或 updatedAfter 同时使用"
        }
    }
}
