package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
public val NO_THREAD_ELEMENTS: ct2 = ct2("NO_THREAD_ELEMENTS")

// Folds to the number of thread elements, or to the element itself when there is exactly one
@JvmField
public val countAll = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is yu2<*>) {
        // The fold starts at 0, so the first element becomes the result itself. The next element
        // finds a non-Int, counts it as 1 and adds one, giving 2.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else countOrElement
}

@JvmField
public val findOne = { found: yu2<*>?, element: CoroutineContext.Element ->
    found ?: element as? yu2<*>
}

@JvmField
public val updateState = { state: iv2, element: CoroutineContext.Element ->
    if (element is yu2<*>) {
        @Suppress("UNCHECKED_CAST")
        val ctx = element as yu2<Any?>
        val oldValue = ctx.updateThreadContext(state.a)
        state.a(ctx, oldValue)
    }
    state
}

/** Restores state of the current thread */
public fun CoroutineContext.restoreThreadContext2(oldState: Any?) {
    // Zero thread elements make updateThreadContext return this marker, so there is nothing to
    // restore.
    if (oldState === NO_THREAD_ELEMENTS) return // very fast path
    if (oldState is iv2) {
        oldState.b(this)
    } else {
        @Suppress("UNCHECKED_CAST")
        (fold(null, findOne) as yu2<Any?>).restoreThreadContext(this, oldState)
    }
}

public fun CoroutineContext.countThreadElements(): Any = fold(0, countAll)!!

/** Applies the thread elements of this context and returns the state needed to restore them */
public fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    var oldState = oldState
    // Null means the elements are not counted yet.
    if (oldState == null) oldState = countThreadElements()
    if (oldState === 0) return NO_THREAD_ELEMENTS
    if (oldState is Int) {
        return fold(iv2(this, oldState), updateState)
    } else {
        @Suppress("UNCHECKED_CAST")
        return (oldState as yu2<Any?>).updateThreadContext(this)
    }
}
