/*
 * Ignores its argument, and matches the onResult type that invokeWithResultData expects.
 */
package com.telvono.travel.viewmodel.activity.planchat

internal val NoOpConsumer: (Any?) -> Unit = { }
