/*
 * Request to change a plan chat's alias, background image or location, with each field defaulting
 * to null.
 */
package com.telvono.travel.entity.planchat

data class UpdatePlanChatReq(
  // 计划ID
  val planId: String,
  // 聊天室别名
  val alias: String? = null,
  // 背景图
  val backgroundImage: String? = null,
  // 地点id
  val locationId: String? = null,
)
