/*
 * Holds one composable that shows TooltipContent on the theme's background colour, with a home
 * drawable, sample title and description text, and a dismiss handler that does nothing.
 */
package se.torlenor.android.common_compose.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.R.drawable as DrawableIds

import se.torlenor.android.ui.nest.theme.NestTheme

object ComposableSingletons {
    /**
     * As a property of an object, this lambda is built once and reused wherever it is invoked.
     */
    val lambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(
                NestTheme.colors.backgroundColor
            )
        ) {
            TooltipContent(
                DrawableIds.home_with_user_outline,
                title = "Vad \u00e4r min bostad v\u00e4rd?",
                description = "F\u00e5 en v\u00e4rdeindikation och f\u00f6lj din lokala bostadsmarknad.",
                onDismiss = {}
            )
        }
    }
}
