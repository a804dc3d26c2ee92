/*
 * Adapts a callback into a Function0 that forwards every invoke to it.
 */
package se.torlenor.android.brokersearch.ui

internal class EmptyResultClickAction(
    private val onEmptyResultClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onEmptyResultClick()
    }
}
