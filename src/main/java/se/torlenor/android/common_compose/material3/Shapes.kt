/*
 * Supplies the Material 3 shape scale as rounded corners growing from 4.dp for extraSmall to 32.dp
 * for extraLarge.
 */
package se.torlenor.android.common_compose.material3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(24.dp),
    extraLarge = RoundedCornerShape(32.dp),
)
