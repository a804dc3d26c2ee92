/*
 * One shared ScaleFactorElement whose scaleFactor is always 0f.
 */
package unnamed

internal object ZeroScaleFactor : ScaleFactorElement {
    override val scaleFactor = 0f
}
