/*
 * Visitor over CompatibilityMarker values; NoOp ignores every visit.
 */
package unnamed

interface Listener {
    fun visit(marker: CompatibilityMarker)
    object NoOp : Listener {
        override fun visit(marker: CompatibilityMarker) = Unit
    }
}
