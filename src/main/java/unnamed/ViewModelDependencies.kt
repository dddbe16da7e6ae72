/*
 * Holds three coroutine dispatchers and exposes them under several aliases: context() and
 * ioContext return io, while default and background() return background.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers a view model runs its work on.
 */
class ViewModelDependencies(
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val background: CoroutineDispatcher
) {
    val default: CoroutineDispatcher get() = background
    val ioContext: CoroutineDispatcher get() = io
    val mainContext: CoroutineDispatcher get() = main

    fun io(): CoroutineDispatcher = io
    fun context(): CoroutineDispatcher = io
    fun backgroundDispatcher(): CoroutineDispatcher = background
    fun background(): CoroutineDispatcher = background
}
