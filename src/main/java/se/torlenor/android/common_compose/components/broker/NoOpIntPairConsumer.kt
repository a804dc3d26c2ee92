/*
 * A two-int callback that discards both the index and the months value.
 */
package se.torlenor.android.common_compose.components.broker

private object NoOpIntPairConsumer : (Int, Int) -> Unit {
    override fun invoke(index: Int, months: Int) = Unit
}
