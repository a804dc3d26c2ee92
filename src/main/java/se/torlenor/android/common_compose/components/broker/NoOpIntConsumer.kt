/*
 * A one-argument int callback that ignores its index and does nothing.
 */
package se.torlenor.android.common_compose.components.broker

private object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
