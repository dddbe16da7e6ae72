/*
 * Operation item data: image, jump target and cycle.
 */
package com.telvono.travel.entity.vip

/**
 * 运营 参数
 */
data class OperationEntity(
    val id: String?,
    val image: String?,
    val jumpType: Int = 0,
    val jumpParam: String?,
    val jumpPageParams: String?,
    val cycle: Int = 0) {



    /**
     * Null or empty id gives null; otherwise id 7 gives operate_7.
     */
    fun getUniqueId(): String? {
        return if (id.isNullOrEmpty()) {
            null
        } else "operate_$id"
    }

}
