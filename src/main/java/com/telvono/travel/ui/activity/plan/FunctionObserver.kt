/*
 * Wraps a function as an observer that forwards each changed value to it, with equality and hash
 * code based only on the wrapped function.
 */
package com.telvono.travel.ui.activity.plan

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 文件描述：把数据变化转交给函数的观察者，按该函数判断是否相等
 */
class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Matches any observer that exposes the same function delegate, so two separate wrappers of
     * one lambda count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
