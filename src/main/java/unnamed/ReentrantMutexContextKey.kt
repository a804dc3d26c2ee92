/*
 * Coroutine context key tied to one mutex; keys built from equal mutexes are equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private data class ReentrantMutexContextKey(val mutex: CoroutineMutex) : CoroutineContext.Key<KeyedContextElement>
