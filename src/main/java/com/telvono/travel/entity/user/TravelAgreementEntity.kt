/*
 * Pairs a name and url, placed by group, sort and isEnd.
 */
package com.telvono.travel.entity.user

data class TravelAgreementEntity (
    var name :String = "",
    var url:String = "",
    //cell所在分组
    var group: Int = 0,
    //组内排序
    var sort: Int = 0,
    //是否组内最后一项
    var isEnd: Boolean = false
)
