package com.telvono.travel.entity.publish

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.recommend.TopicEntity
import unnamed.DateUtils2

/**
 * A plan the user published to the travel plaza. status: 0 in review, 1 published, 2 rejected
 * (failReason says why), 3 taken offline; enable is whether it is listed.
 */
data class PublishEntity(
    val id: String? = null,
    val planId: String? = null,
    val planName: String? = null,
    val userId: String? = null,
    val img: String? = null,
    val places: List<String>? = null,
    var topics: List<TopicEntity>? = null,
    val status: Int = 0,
    var enable: Boolean = false,
    val failReason: String = "",
    val updateTime: Long = 0,
) {
    val topicNameText: String
        get() = topics.orEmpty().joinToString(" ") { "#" + it.name }

    /** The status as the manage tabs name it (tabs: all, published, in review, rejected, offline). */
    val statusString: String
        get() = TravelApplication.instance.resources.getStringArray(R.array.id_publish_manage_array)[
            when (status) { 1 -> 1; 0 -> 2; 2 -> 3; else -> 4 }]

    /** The status for analytics. */
    val statusAgentString: String
        get() = when (status) { 1 -> "已发布"; 0 -> "审核中"; 2 -> "未通过"; else -> "已下架" }

    val statusColor: Int
        get() = when (status) { 1 -> R.color.color_23C16B; 0 -> R.color.color_FFB30F; 2 -> R.color.color_FF615F; else -> R.color.color_979797 }

    val statusIcon: Int
        get() = when (status) {
            1 -> R.mipmap.ic_publish_status_finish
            0 -> R.mipmap.ic_publish_status_review
            2 -> R.mipmap.ic_publish_status_fail
            else -> R.mipmap.ic_publish_status_disable
        }

    val time: String
        get() = DateUtils2.formatMillis(updateTime, "yyyy-MM-dd HH:mm")
}
