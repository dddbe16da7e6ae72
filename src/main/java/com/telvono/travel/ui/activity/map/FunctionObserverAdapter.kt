/*
 * Adapts a Kotlin function to a LiveData Observer that calls the function with each new value.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package com.telvono.travel.ui.activity.map

import androidx.lifecycle.Observer

private class FunctionObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: T?) { function(value) }
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        val otherFunction = (other as? kotlin.jvm.internal.FunctionAdapter)?.getFunctionDelegate()
        return getFunctionDelegate() == otherFunction
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
