/*
 * Maps ShapeToken values to concrete Compose shapes from a Material 3 Shapes set. Most tokens
 * return one of the set's shapes directly. The Top, Start and End variants copy a shape with the
 * opposite pair of corners squared. CornerNone and CornerFull map to the fixed rectangle and
 * circle shapes. ShapeToken.value resolves a token against MaterialTheme.shapes during
 * composition, while LocalShapes supplies a default Shapes instance as a composition local.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * With staticCompositionLocalOf, changing the provided value recomposes all content under the
 * provider, not just its readers; the lambda's default applies wherever nothing is provided.
 */
internal val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { createDefaultShapes() }

fun createDefaultShapes() = Shapes()

/**
 * Each helper copies the shape with the two named corners set to the given size. The default
 * cornerValueNone squares them.
 */
private fun CornerBasedShape.withTopSize(topSize: CornerSize = ShapeDefaults.cornerValueNone): CornerBasedShape {
    return this.copy(topStart = topSize, topEnd = topSize)
}

private fun CornerBasedShape.withStartSize(startSize: CornerSize = ShapeDefaults.cornerValueNone): CornerBasedShape {
    return this.copy(topStart = startSize, bottomStart = startSize)
}

private fun CornerBasedShape.withEndSize(endSize: CornerSize = ShapeDefaults.cornerValueNone): CornerBasedShape {
    return this.copy(topEnd = endSize, bottomEnd = endSize)
}

private fun CornerBasedShape.withBottomSize(bottomSize: CornerSize = ShapeDefaults.cornerValueNone): CornerBasedShape {
    return this.copy(bottomEnd = bottomSize, bottomStart = bottomSize)
}

/**
 * The when has no else branch, so adding a ShapeToken constant fails to compile until it is mapped
 * here.
 */
fun Shapes.toShape(value: ShapeToken): Shape {
    return when (value) {
        ShapeToken.CornerNone -> RectangleShape
        ShapeToken.CornerExtraSmall -> extraSmall
        // Top variants keep the top corners rounded by squaring the bottom pair; for example,
        // CornerLargeTop keeps large's top radii and sets both bottom corners to cornerValueNone.
        ShapeToken.CornerExtraSmallTop -> extraSmall.withBottomSize()
        ShapeToken.CornerSmall -> small
        ShapeToken.CornerMedium -> medium
        ShapeToken.CornerLarge -> large
        // Start and End name the side that stays rounded: CornerLargeStart squares the end
        // corners, and CornerLargeEnd squares the start corners.
        ShapeToken.CornerLargeStart -> large.withEndSize()
        ShapeToken.CornerLargeEnd -> large.withStartSize()
        ShapeToken.CornerLargeTop -> large.withBottomSize()
        ShapeToken.CornerLargeIncreased -> largeIncreased
        ShapeToken.CornerExtraLarge -> extraLarge
        ShapeToken.CornerExtraLargeTop -> extraLarge.withBottomSize()
        ShapeToken.CornerExtraLargeIncreased -> extraLargeIncreased
        ShapeToken.CornerExtraExtraLarge -> extraExtraLarge
        ShapeToken.CornerFull -> CircleShape
    }
}

/**
 * Resolves this token to the matching shape of the current [MaterialTheme].
 */
val ShapeToken.value: Shape
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.shapes.toShape(this)
