/*
 * A coroutine context element whose key is given at construction instead of being fixed for the
 * class.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class KeyedContextElement(
    override val key: ReentrantMutexContextKey
) : CoroutineContext.Element
