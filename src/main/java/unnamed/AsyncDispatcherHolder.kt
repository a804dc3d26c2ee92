/*
 * Holds a single coroutine dispatcher in a small wrapper object.
 */
package unnamed

internal class AsyncDispatcherHolder(val asyncDispatcher: kotlinx.coroutines.CoroutineDispatcher)
