package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestShape

/**
 * Material shape defaults apply only where no NestTheme provides shapes; a static local recomposes
 * the whole subtree on change.
 */
val LocalNestShape = staticCompositionLocalOf {
    val defaultShape = ShapeDefaults
    NestShape(
        defaultShape.ExtraSmall,
        defaultShape.Small,
        defaultShape.Medium,
        defaultShape.Large,
        defaultShape.ExtraLarge
    )
}

/**
 * Radii rise 2, 4, 8, 24, 32 dp, in the same slot order as the defaults above.
 */
val NestShapes =
    NestShape(
        RoundedCornerShape(2.dp),
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(24.dp),
        RoundedCornerShape(32.dp)
    )
