/*
 * Bundles a floating toolbar's enabled flag, modifier, colors, padding, spacing and corner radius.
 * It also holds three composable slots for leading, trailing and overflow content.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.ui.Modifier

/**
 * Holds values only. Each slot is a lambda receiving a WeightScope, a Composer and an Int.
 */
class FloatingToolbarParams(
    val enabled: Boolean,
    val modifier: Modifier,
    val colors: FloatingToolbarColors,
    val contentPadding: PaddingValues,
    val shape: FloatingScrollBehavior,
    val interactionSource: OutlineProvider,
    val leadingContent: TriFunction<WeightScope, androidx.compose.runtime.Composer, Int, Unit>,
    val trailingContent: TriFunction<WeightScope, androidx.compose.runtime.Composer, Int, Unit>,
    val spacing: Float,
    val cornerRadius: Float,
    val overflowContent: TriFunction<WeightScope, androidx.compose.runtime.Composer, Int, Unit>,
)
