/*
 * Shared do-nothing click handler for the autofill field's warning icon.
 */
package se.torlenor.android.common_compose.components.text

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
