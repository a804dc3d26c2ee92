/*
 * Adds the theme's two-layer shadow when the flag is true: an 8 dp shadow that clips content to
 * the theme's small shape, then a faint 2 dp unclipped shadow whose ambient and spot colors are
 * both black at 10% alpha.
 */
package se.torlenor.android.ui.nest.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun Modifier.nestShadow(default: Boolean): Modifier {
    return if (default) {
        this
            .shadow(
            8.dp,
            NestTheme.shape.shapes.small,
            true,
            )
            .shadow(
                2.dp,
                NestTheme.shape.shapes.small,
                false,
                Color.Black.copy(alpha = .1f),
                Color.Black.copy(alpha = .1f)
            )
    } else {
        // With false the receiver comes back untouched, so callers can chain the call without
        // branching.
        this
    }
}
