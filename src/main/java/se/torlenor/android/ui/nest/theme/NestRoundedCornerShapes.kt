/*
 * Defines five rounded corner shapes from 4 dp up to 24 dp. Any of them can be overridden through
 * the constructor.
 */
package se.torlenor.android.ui.nest.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * NestRoundedCornerShapes(small = RoundedCornerShape(6.dp)) keeps xs at 4 dp and xl at 24 dp.
 */
data class NestRoundedCornerShapes(
    val xs: CornerBasedShape = RoundedCornerShape(4.dp),
    val small: CornerBasedShape = RoundedCornerShape(8.dp),
    val medium: CornerBasedShape = RoundedCornerShape(12.dp),
    val large: CornerBasedShape = RoundedCornerShape(16.dp),
    val xl: CornerBasedShape = RoundedCornerShape(24.dp)
)
