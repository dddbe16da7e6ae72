package com.telvono.travel.entity.remind

import com.google.gson.annotations.SerializedName
import unnamed.AppPrefs

/**
 * userId defaults to AppPrefs.getUserId() when an instance is built; planName maps to JSON key
 * "planDesc".
 */
data class RemindEntity(
  var id: String = "",
  var userId: String = AppPrefs.getUserId(),
  /**
   * 计划id
   */
  var planId: String = "",
  /**
   * 日程安排名字
   */
  @SerializedName("planDesc")
  var planName: String = "",
  
  /**
   * 是否开启提醒
   */
  var enabled: Boolean = false,
  /**
   * 提醒的文字
   */
  var content: String = "",
  
  /**
   * 提醒的时间
   */
  var remindTime: Long = 0,
  
  /**
   * 时区id
   */
  var remindTimeZoneId: String? = null,
  /**
   * 提醒类型
   */
  var type: Int = 1,
) {
  
  val zoneId: String
    get() {
      // A null or empty remindTimeZoneId falls back to "Asia/Shanghai".
      return if (remindTimeZoneId.isNullOrEmpty()) {
        "Asia/Shanghai"
      } else {
        remindTimeZoneId!!
      }
    }
}
