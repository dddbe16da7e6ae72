/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it. Two wrappers around
 * equal functions are equal and have the same hash code.
 */
package com.telvono.travel.ui.activity.appWidget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class WidgetFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    /**
     * The delegate is the wrapped lambda, and both equals and hashCode depend on it.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
