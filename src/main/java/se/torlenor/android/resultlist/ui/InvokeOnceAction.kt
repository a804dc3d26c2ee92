/*
 * Wraps a plain action as a suspend CoroutineScope function, ignoring the scope.
 */
package se.torlenor.android.resultlist.ui

import kotlinx.coroutines.CoroutineScope

internal class InvokeOnceAction(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.invoke()
    }
}
