/*
 * Adapts a retry callback into a Function0 that calls it on every invoke.
 */
package se.torlenor.android.brokersearch.ui

internal class RetryClickAction(private val onRetry: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onRetry()
    }
}
