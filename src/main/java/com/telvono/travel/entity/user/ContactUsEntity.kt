package com.telvono.travel.entity.user

/**
 * All fields have defaults, so it can be built without arguments.
 */
data class ContactUsEntity (
    var key :String = "",
    var value:String = "",
    //cell title
    var title:String = "",
    //icon
    var icon:String = "",
    //cell所在分组
    var group: Int = 0,
    //组内排序
    var sort: Int = 0,
    //是否组内最后一项
    var isEnd: Boolean = false
)
