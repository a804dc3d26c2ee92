/*
 * Provides a ready-made composable lambda that shows a sample TooltipContent on the theme's
 * default surface colour. The file-wide suppression silences unused-symbol warnings for it.
 */
@file:Suppress("unused")

package se.torlenor.android.ui.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import resources.R.drawable as DrawableRes
import se.torlenor.android.ui.nest.theme.NestTheme

internal object ComposableSingletons {
    /**
     * This is stored as an object property, so every reader gets the same lambda instance. The
     * empty onClick makes tapping the sample do nothing.
     */
    val tooltipContentExample = @Composable {
        Box(
            modifier = Modifier.background(NestTheme.colors.surfaceDefault.value),
            contentAlignment = Alignment.Center,
        ) {
            TooltipContent(
                backgroundImage = DrawableRes.il_birdhouse,
                title = "Vad är min bostad värd?",
                subtitle = "Få en värdeindikation och följ din lokala bostadsmarknad.",
                onClick = {},
            )
        }
    }
}
