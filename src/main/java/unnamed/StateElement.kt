/*
 * Defines a coroutine context element that reads a possibly null state of type S from a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface StateElement<S : Any>: CoroutineContext.Element {

    fun getState(context: CoroutineContext): S?

    fun onStateChanged(context: CoroutineContext, oldState: S?)
}
