/*
 * Draws a centered row of small circular dots, one for each page, and highlights the dot whose
 * zero-based index equals currentPage. The public composable checks the page count and lays out
 * the row. For each index it picks one of two private dot renderers based on the variant. Both
 * renderers take their size and colors from NestTheme, so they must run inside a composition where
 * that theme is provided. A preview shows six default dots with the first one active.
 */
package se.torlenor.android.ui.nest.components.dotindicator

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ErrorReporter
import unnamed.NestApp

/**
 * Page indicator for 2-6 dots.
 * @param pageCount The amount of pages being indicated. Has to be between 2-6, otherwise no dots will be displayed 
 * @param currentPage The index of the active page (ie where the highlighted dot should be located)
 * @param variant The variant of the indicator to use
 */
@Deprecated("Will be soon replaced with NestImageCarouselPageIndicator. Colors for the new indicator are currently being finalized.")
@Composable
fun NestPageIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    variant: PageIndicatorVariant = PageIndicatorVariant.Default,
) {
    // Counts outside 2..6, including zero and negative values, draw nothing and are only passed to
    // ErrorReporter; for example, pageCount 7 gives an empty layout.
    if (pageCount !in 2..6) {
        ErrorReporter.report("Indicator only supports between 2 and 6 dots")
    } else {
        // The row fills the width with medium side padding and centers its dots, with gaps of
        // spacingSmall, the same value used for each dot's diameter.
        Row(
            modifier
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacingSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // currentPage is not range-checked, so a value such as -1 or pageCount matches no
            // index and all dots render inactive; with pageCount 3 and currentPage 2, the third
            // dot is active.
            repeat(pageCount) { index ->
                val active = index == currentPage
                // Any new PageIndicatorVariant value needs its own branch here to choose a dot
                // renderer.
                when(variant) {
                    PageIndicatorVariant.Default -> DefaultCircle(active)
                    PageIndicatorVariant.White -> WhiteCircle(active)
                }
            }
        }
    }
}

/**
 * Always a filled disc; active and inactive dots differ only in fill, using the theme's
 * indicatorActive or indicatorInactive icon color.
 */
@Composable
private fun DefaultCircle(active: Boolean) {
    Box(
        Modifier
            .size(NestTheme.size.spacingSmall)
            .clip(CircleShape)
            .background(
                if (active) NestTheme.colors.icons.indicatorActive else NestTheme.colors.icons.indicatorInactive
            )
    )
}

@Composable
private fun WhiteCircle(active: Boolean) {
    // Every dot gets a 1.5 dp outline in this color, and only the active dot is filled with it;
    // inactive dots stay transparent inside the ring.
    val activeColor = NestTheme.colors.background.colorBackgroundConstantWhite
    Box(
        Modifier
            .size(NestTheme.size.spacingSmall)
            .clip(CircleShape)
            .border(
                BorderStroke(1.5.dp, activeColor), CircleShape
            )
            .background(if (active) activeColor else Color.Transparent)
    )
}

/**
 * Uses the default variant only, so WhiteCircle is not shown here.
 */
@ThemesPreview
@Composable
fun NestPageIndicatorPreview() {
    NestApp {
        NestPageIndicator(pageCount = 6, currentPage = 0)
    }
}
