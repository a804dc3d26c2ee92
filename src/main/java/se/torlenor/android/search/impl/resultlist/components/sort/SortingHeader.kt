/*
 * Draws a full-width, padded header with one clickable row that shows the sorting explanation text
 * followed by a small info icon. Taps on that row are passed to the caller's onClick. The header
 * keeps no state of its own, and a preview renders it inside NestApp.
 */
package se.torlenor.android.search.impl.resultlist.components.sort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R

/**
 * The caller decides what a tap does; this function only forwards the click and has no default for
 * onClick.
 */
@Composable
internal fun SortingHeader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The column's padding sits outside the clickable row, so taps in that outer margin do
    // nothing.
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = NestTheme.size.horizontalPadding,
            vertical = NestTheme.size.verticalPadding
        )
    ) {
        // The padding is applied after clickable, so it lies inside the tap area and makes the
        // touch target taller than the text.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = { onClick() }
                )
                .padding(vertical = NestTheme.size.verticalPadding),
        ) {
            Text(
                text = stringResource(
                    id = R.string.search_result_sorting_explanation
                ),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.label
            )
            // A Spacer with no size but start padding takes up exactly iconSpacing of width, which
            // leaves a fixed gap between the text and the icon.
            Spacer(modifier = Modifier.padding(
                start = NestTheme.size.iconSpacing
            ))
            // The icon uses the same string resource as its content description as the visible
            // text.
            NestIcon(
                type = IconType.CircleInfo,
                color = NestTheme.colors.icon.info,
                size = IconSize.Small,
                contentDescription = stringResource(
                    id = R.string.search_result_sorting_explanation
                )
            )
        }
    }
}

/**
 * Preview only: the header is wrapped in NestApp and given an empty click handler.
 */
@ThemesPreview
@Composable
private fun SortingHeaderPreview() {
    NestApp {
        SortingHeader(
            onClick = {},
        )
    }
}
