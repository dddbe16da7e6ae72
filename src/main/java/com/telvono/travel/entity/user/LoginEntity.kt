/*
 * Holds login fields; all but deviceId lack defaults and must be passed in.
 */
package com.telvono.travel.entity.user

data class LoginEntity(
    var openType: Int,
    var openid: String,
    var nickName: String?,
    var avatar: String?,
    var gender: Int?,
    var unionId: String?,
    var userId: String?,
    //用于区分不同设备的唯一标识
    var deviceId: String = ""
)
