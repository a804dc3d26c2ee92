/*
 * Draws one pill-shaped dot per page in a row, with the dot at currentPage wider and in the active
 * indicator color. Each dot animates its own color and width, so changing currentPage makes the
 * old dot shrink and fade while the new one grows and brightens. Both inputs are checked at the
 * start of composition, and invalid values throw instead of drawing.
 */
package se.torlenor.android.ui.iecomponent

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

@Composable
fun IePageIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
) {
    // A pageCount of 1 or 11 fails here with IllegalArgumentException.
    require(pageCount in 2..10) {
        "IePageIndicator requires between 2 and 10 pages"
    }
    // currentPage is zero-based, so with pageCount 5 only 0 through 4 pass.
    require(currentPage in 0 until pageCount) {
        "currentPage must be in the page range"
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        repeat(pageCount) { index ->
            val isActive = index == currentPage
            
            // Each iteration keeps its own animation state, tied to its position in the repeat
            // loop.
            val dotColor by animateColorAsState(
                targetValue = if (isActive) NestTheme.colors.semantic.indicatorActive
                              else NestTheme.colors.semantic.indicatorInactive,
            )
            
            // The active dot is 8 + 13 = 21.dp wide, and inactive dots stay 8.dp square, which the
            // corner radius turns into circles.
            val dotWidth by animateDpAsState(
                targetValue = if (isActive) DotSize + ActiveDotMiddleWidth else DotSize,
            )

            Box(
                modifier = Modifier
                    .size(width = dotWidth, height = DotSize)
                    .drawBehind {
                        // Half the height as radius gives pill-shaped dots
                        drawRoundRect(
                            color = dotColor,
                            cornerRadius = CornerRadius(size.height / 2)
                        )
                    }
            )
        }
    }
}

/**
 * DotSize is the height of every dot and the full width of inactive ones.
 */
private val DotSize = 8.dp
private val ActiveDotMiddleWidth = 13.dp

@ThemesPreview
@Composable
private fun IePageIndicatorPreview() {
    // The preview shows five dots with the fourth one active.
    NestApp {
        IePageIndicator(
            pageCount = 5,
            currentPage = 3,
        )
    }
}
