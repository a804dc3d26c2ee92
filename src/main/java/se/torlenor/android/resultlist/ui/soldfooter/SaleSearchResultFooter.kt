/*
 * Draws a full-width footer that shows one localized string, centered in a column padded by the
 * NestTheme content padding and colored and styled from NestTheme. A preview function renders the
 * same footer inside the NestApp wrapper.
 */
package se.torlenor.android.resultlist.ui.soldfooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SaleSearchResultFooter() {
    // Arrangement.Center and CenterHorizontally center the single Text both ways within the
    // padded, full-width column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = ResourceIds.sold_property_search_bottom_info),
            color = NestTheme.colors.footerTextColor,
            style = NestTheme.typography.footerTextStyle,
        )
    }
}

/**
 * The preview wraps the footer in NestApp, the same wrapper the list view holder uses, so the
 * preview is themed like the list.
 */
@ThemesPreview
@Composable
fun SaleSearchResultFooterPreview() {
    NestApp {
        SaleSearchResultFooter()
    }
}
