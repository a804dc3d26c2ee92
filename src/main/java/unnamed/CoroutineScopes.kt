/*
 * createScope builds a CancellableTaskImpl under an optional parent Job; coroutineScope runs block
 * in a BlockScopeCoroutine on the caller's context and continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

fun createScope(parent: kotlinx.coroutines.Job? = null): CancellableTask = CancellableTaskImpl(parent)

public suspend fun <R> coroutineScope(block: suspend HasCoroutineContext.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = BlockScopeCoroutine(uCont.context, uCont)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
