/*
 * Request naming the user for an audio upload, with audioType defaulting to 1.
 */
package com.telvono.travel.entity.planchat

data class UploadAudioReq(
  // 用户ID
  val userId: String,
  val audioType: Int = 1,
)
