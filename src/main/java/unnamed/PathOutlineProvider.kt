/*
 * Builds a generic outline from a path that the builder draws for the given size and layout
 * direction; density plays no part.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Outline made of a closed Path built by [builder].
 */
internal class PathOutlineProvider(val builder: TriFunction<Path, Size, LayoutDirection, Unit>) : OutlineProvider {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Each call makes a new Path, so every outline owns its own path, and close() runs after
        // the builder, so an open shape still comes out closed.
        val path = Path().apply {
            builder.invoke(this, size, layoutDirection)
            close()
        }
        return Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Builders are compared by identity.
        return (other as? PathOutlineProvider)?.builder === builder
    }

    override fun hashCode(): Int {
        return builder.hashCode()
    }
}
