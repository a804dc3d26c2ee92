/*
 * No-op Int callback, like OnChangeLambda, that StatisticsContainerWithPriceContent passes as its
 * change handler.
 */
package se.torlenor.android.common_compose.components.broker

object PriceOnChangeLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onChange(p1)
    }

    fun onChange(p1: Int) = Unit
}
