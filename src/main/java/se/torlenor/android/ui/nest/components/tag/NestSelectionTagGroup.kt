/*
 * Lays out a list of selection tags either as one row that scrolls sideways or as a flow that
 * wraps onto new lines, with the theme's medium size as the gap between tags. Both layouts build
 * their content through the private Tags helper, which turns each params entry into a
 * NestSelectionTag and reports taps by list index. Leaving onTagClick null gives every tag a null
 * handler, so all of them show as disabled. The two previews render the same five tags in each
 * mode.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestSelectionTagParams

/**
 * Only the flow layout reads horizontalAlignment; the scrolling row ignores it.
 */
@Composable
fun NestSelectionTagGroup(
    scrollable: Boolean,
    tags: List<NestSelectionTagParams>,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onTagClick: ((Int) -> Unit)? = null,
) {
    if (scrollable) {
        // The scroll state is remembered inside this branch, so switching scrollable to false and
        // back drops it, and the row starts again at its start.
        val scrollState = rememberScrollState()
        Row(
            modifier.horizontalScroll(scrollState),
            horizontalArrangement = spacedBy(NestTheme.size.medium)
        ) {
            Tags(tags, onTagClick)
        }
    } else {
        FlowRow(
            modifier,
            horizontalArrangement = spacedBy(NestTheme.size.medium, horizontalAlignment),
            verticalArrangement = spacedBy(NestTheme.size.medium)
        ) {
            Tags(tags, onTagClick)
        }
    }
}

@Composable
private fun Tags(tags: List<NestSelectionTagParams>, onTagClick: ((Int) -> Unit)?) {
    // The callback gets the position in tags rather than the params, so tapping the third tag
    // calls onTagClick(2), and the caller must look that index up in the same list it passed in.
    tags.forEachIndexed { index, tag ->
        NestSelectionTag(
            params = tag,
            onClick = onTagClick?.let { { onTagClick(index) } }
        )
    }
}

@ThemesPreview
@Composable
private fun ScrollablePreview() {
    NestApp {
        NestSelectionTagGroup(
            true,
            listOf(
                IconType.CircleInfo, IconType.Clock, IconType.Coins, IconType.Lamp, IconType.ChartDown
            ).map {
                NestSelectionTagParams(
                    label = "Help",
                    trailingIcon = it,
                    isSelected = true
                )
            },
        )
    }
}

@ThemesPreview
@Composable
private fun FlowPreview() {
    NestApp {
        NestSelectionTagGroup(
            false,
            listOf(
                IconType.CircleInfo, IconType.Clock, IconType.Coins, IconType.Lamp, IconType.ChartDown
            ).map {
                NestSelectionTagParams(
                    label = "Help",
                    trailingIcon = it,
                    isSelected = true
                )
            },
        )
    }
}
