/*
 * Supplies a Compose outline shaped as a triangle. Its dimensions come from a fixed DpSize and are
 * converted to pixels with the density given at outline time.
 */
package unnamed

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

class TriangleShape(
    private val size: DpSize,
) : OutlineProvider {
    /**
     * The size argument from the layout is not used. The path reads the constructor's DpSize
     * through this@TriangleShape, so the triangle does not scale with the element.
     */
    override fun createOutline_Pq9zytI(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val trianglePath =
            Path()
                .apply {
                    val width =
                        density.run {
                            this@TriangleShape.size.width.toPx()
                        }
                    val height =
                        density.run {
                            this@TriangleShape.size.height.toPx()
                        }
                    // Traces a downward-pointing triangle with its base on y = 0, centered on x =
                    // 0, and its tip at (0, height). For 20x10 px, the base runs from (-10,0) to
                    // (10,0) and the tip is at (0,10), so half the shape lies left of the
                    // outline's origin.
                    moveTo(0f, 0f)
                    lineTo(width / 2.0f, 0f)
                    lineTo(0f, height)
                    lineTo(-width / 2.0f, 0f)
                    close()
                }
        return Outline.Generic(
            trianglePath,
        )
    }
}
