/*
 * Bundles the arguments for a floating toolbar: visibility, modifier, colors, padding, two
 * heights, and three composable slots, each typed as a TriFunction over ColumnScope, Composer and
 * Int.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.FloatingToolbarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope

/**
 * Every property is a read-only val, so changing any setting needs a new instance.
 */
class FloatingToolbarParams2(
    val visible: Boolean,
    val modifier: Modifier,
    val colors: FloatingToolbarColors,
    val contentPadding: PaddingValues,
    val shape: FloatingScrollBehavior,
    val scrollBehavior: OutlineProvider,
    val content: TriFunction<ColumnScope, Composer, Int, UnitSingleton>,
    val floatingContent: TriFunction<ColumnScope, Composer, Int, UnitSingleton>,
    val collapsedHeight: Dp,
    val expandedHeight: Dp,
    val trailingContent: TriFunction<ColumnScope, Composer, Int, UnitSingleton>
)
