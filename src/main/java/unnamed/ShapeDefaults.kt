/*
 * Re-exposes Material 3 shape tokens under one object, each read once when the object initializes.
 * The CornerBasedShape values are whole shapes, and the CornerSize values are single corner sizes
 * for building custom shapes.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.tokens.ShapeTokens

object ShapeDefaults {
    val cornerExtraSmall: CornerBasedShape = ShapeTokens.CornerExtraSmall
    val cornerSmall: CornerBasedShape = ShapeTokens.CornerSmall
    val cornerMedium: CornerBasedShape = ShapeTokens.CornerMedium
    val cornerLarge: CornerBasedShape = ShapeTokens.CornerLarge
    val cornerLargeIncreased: CornerBasedShape = ShapeTokens.CornerLargeIncreased
    val cornerExtraLarge: CornerBasedShape = ShapeTokens.CornerExtraLarge
    val cornerExtraLargeIncreased: CornerBasedShape = ShapeTokens.CornerExtraLargeIncreased
    val cornerExtraExtraLarge: CornerBasedShape = ShapeTokens.CornerExtraExtraLarge
    val cornerValueNone: CornerSize = ShapeTokens.CornerValueNone
    val cornerValueExtraSmall: CornerSize = ShapeTokens.CornerValueExtraSmall
    val cornerValueSmall: CornerSize = ShapeTokens.CornerValueSmall
    val cornerValueMedium: CornerSize = ShapeTokens.CornerValueMedium
    val cornerValueLarge: CornerSize = ShapeTokens.CornerValueLarge
    val cornerValueLargeIncreased: CornerSize = ShapeTokens.CornerValueLargeIncreased
    val cornerValueExtraLarge: CornerSize = ShapeTokens.CornerValueExtraLarge
    val cornerValueExtraLargeIncreased: CornerSize = ShapeTokens.CornerValueExtraLargeIncreased
    val cornerValueExtraExtraLarge: CornerSize = ShapeTokens.CornerValueExtraExtraLarge
    /**
     * cornerFull is the only value built here instead of taken from tokens. A percent corner is
     * measured against the shape's smaller side, and corner-based shapes cap each corner at half
     * of that side. On a 40 by 100 shape, 100 percent gives 40, capped to 20, so the ends are
     * fully round.
     */
    val cornerFull: CornerSize = CornerSize(percent = 100)
}
