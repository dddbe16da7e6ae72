package com.telvono.travel.entity

/**
 * items request
 */
data class ItemsReq<T>(
    val items: List<T>
)
