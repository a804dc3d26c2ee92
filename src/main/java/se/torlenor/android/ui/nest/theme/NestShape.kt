/*
 * Defines two shape sets with the same NestShape layout. LocalNestShape falls back to Material 3
 * ShapeDefaults. NestShapes uses fixed 2, 4, 8, 24 and 32 dp corners and is what NestTheme
 * provides.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

import unnamed.NestShape

/**
 * This default applies only when no provider sits above the caller. A static local recomposes its
 * whole subtree if its value changes.
 */
val LocalNestShape = staticCompositionLocalOf {
    val defaultShape = ShapeDefaults
    NestShape(
        NestRoundedCornerShapes(
        defaultShape.ExtraSmall,
        defaultShape.Small,
        defaultShape.Medium,
        defaultShape.Large,
        defaultShape.ExtraLarge
        ),
        CircleShape
    )
}

val NestShapes =
    NestShape(
        NestRoundedCornerShapes(
        RoundedCornerShape(2.dp),
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(24.dp),
        RoundedCornerShape(32.dp)
        ),
        CircleShape
    )
