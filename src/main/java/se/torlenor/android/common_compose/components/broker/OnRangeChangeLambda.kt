/*
 * Stateless (Int, Int) -> Unit singleton whose invoke forwards both values to onRangeChange, which
 * discards them.
 */
package se.torlenor.android.common_compose.components.broker

object OnRangeChangeLambda : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        onRangeChange(p1, p2)
    }

    fun onRangeChange(p1: Int, p2: Int) = Unit
}
