/*
 * A single shared HasCoroutineContext whose context is EmptyCoroutineContext, holding no elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyCoroutineScope : HasCoroutineContext {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext
}
