/*
 * A single-instance handler taking a closed Float range and ignoring both its endpoints.
 */
package se.torlenor.android.common_compose.material3

internal object EmptyRangeHandler : (ClosedFloatingPointRange<Float>) -> Unit {
    override fun invoke(it: ClosedFloatingPointRange<Float>){}
}
