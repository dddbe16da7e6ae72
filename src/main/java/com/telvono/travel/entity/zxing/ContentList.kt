/*
 * Wraps a generic list in a data class, so equality and printing follow its elements.
 */
package com.telvono.travel.entity.zxing

data class ContentList<T>(val content: List<T>)
