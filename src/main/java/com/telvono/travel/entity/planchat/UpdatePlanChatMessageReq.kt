/*
 * Request to edit the extend field of one plan chat message, optionally tied to an expected
 * version.
 */
package com.telvono.travel.entity.planchat

/**
 * 计划消息信息-修改
 */
data class UpdatePlanChatMessageReq(
  // 计划ID
  val planId: String,
  // 消息ID
  val messageId: String,
  // 扩展信息
  val extend: String?,
  // 期望的更新版本
  val expectedUpdateVersion: Long? = null,
) {

  init {
    // Null passes the check, 0 is allowed, and -1 throws IllegalArgumentException when the request
    // is built.
    require(expectedUpdateVersion == null || expectedUpdateVersion >= 0) { "期望的消息内容版本不能小于 0" }
  }

}
