/*
 * Draws one circular step marker for a pager, styled by where page sits relative to selectedPage.
 * Position picks the fill color and a label, and the label then decides whether a checkmark icon
 * or the one-based number is drawn and, for numbers, which text color is used. Every circle gets a
 * 2 dp primary border, with colors from TorlenorTheme.
 */
package se.torlenor.android.common_compose.components.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import resources.R.drawable as DrawableIds

import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Both indices are zero-based; size is the circle's diameter.
 */
@Composable
fun PagerIndicatorItem(
    page: Int,
    selectedPage: Int,
    size: Dp = 32.dp
) {
    // Pages up to and including the selected one are filled primary, and later ones onPrimary;
    // with selectedPage 2, pages 0 to 2 are filled.
    val containerColor = when {
        page > selectedPage -> TorlenorTheme.colors.onPrimary()
        page <= selectedPage -> TorlenorTheme.colors.primary()
        else -> TorlenorTheme.colors.primary()
    }

    // Pages before the selected one show a checkmark instead of their number
    val pageLabel = when {
        page < selectedPage -> "checkmark"
        // Labels are one-based, so page 0 shows "1".
        page == selectedPage -> (page + 1).toString()
        else -> (page + 1).toString()
    }

    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(size)
                .border(2.dp, TorlenorTheme.colors.primary(), CircleShape)
                .background(
                    color = containerColor,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            if (pageLabel == "checkmark") {
                Icon(
                    painter = painterResource(DrawableIds.icon_checkmark),
                    contentDescription = null,
                    tint = TorlenorTheme.colors.onPrimary()
                )
            } else {
                // Only the selected page's label equals selectedPage + 1, giving onPrimary text on
                // its primary fill; later pages get primary text.
                val contentColor = when (pageLabel) {
                    (selectedPage + 1).toString() -> TorlenorTheme.colors.onPrimary()
                    else -> TorlenorTheme.colors.primary()
                }
                Text(
                    text = pageLabel,
                    color = contentColor,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
    }
}
