/*
 * A single ScaleFactorElement whose scale factor is always 1.
 */
package unnamed

object UnitScaleContext : ScaleFactorElement {
    override val scaleFactor = 1f
}
