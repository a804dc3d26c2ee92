/*
 * Describes one vector path node: its name, its drawing nodes, its fill type and brush, its stroke
 * brush and geometry, and the trim range that limits which part of the path is drawn. Every
 * property is read-only and set in the constructor. equals and hashCode are written by hand over
 * the same fourteen properties, so two paths built from equal values are equal and hash alike. The
 * cap, join and fill type values go through helpers on their own types instead of the usual equals
 * and hashCode.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.d0
import androidx.compose.ui.graphics.p0
import androidx.compose.ui.graphics.q0
import androidx.compose.ui.graphics.vector.VectorNode

public class VectorPath(
    public val name: String,
    public val nodes: List<androidx.compose.ui.graphics.vector.b>,
    public val fillType: d0,
    public val fill: Brush?,
    public val fillAlpha: Float,
    public val stroke: Brush?,
    public val strokeAlpha: Float,
    public val strokeWidth: Float,
    public val strokeCap: p0,
    public val strokeJoin: q0,
    public val trimPathStart: Float,
    public val trimPathEnd: Float,
    public val trimPathOffset: Float,
    public val strokeMiter: Float,
) : VectorNode() {
    /**
     * The checks run one at a time, and the first property that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // The check needs the exact class, so an instance of a subclass is never equal to a
            // plain VectorPath.
            other == null || this::class != other::class -> return false
            else -> {
                other as VectorPath
                when {
                    name != other.name -> return false
                    fill != other.fill -> return false
                    fillAlpha != other.fillAlpha -> return false
                    stroke != other.stroke -> return false
                    strokeAlpha != other.strokeAlpha -> return false
                    strokeWidth != other.strokeWidth -> return false
                    !p0.g(strokeCap, other.strokeCap) -> return false
                    !q0.g(strokeJoin, other.strokeJoin) -> return false
                    trimPathStart != other.trimPathStart -> return false
                    trimPathEnd != other.trimPathEnd -> return false
                    trimPathOffset != other.trimPathOffset -> return false
                    strokeMiter != other.strokeMiter -> return false
                    !d0.f(fillType, other.fillType) -> return false
                    // The nodes are compared last, element by element, through List equality.
                    nodes != other.nodes -> return false
                    else -> return true
                }
            }
        }
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash. For example,
     * if the name hashed to 1 and the nodes to 2, the result here would be 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + nodes.hashCode()
        // A null brush adds 0, so a path without a fill still hashes.
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + p0.h(strokeCap)
        result = 31 * result + q0.h(strokeJoin)
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + strokeMiter.hashCode()
        result = 31 * result + d0.g(fillType)
        return result
    }
}
