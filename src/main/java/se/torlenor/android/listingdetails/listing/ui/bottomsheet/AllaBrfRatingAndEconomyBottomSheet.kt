/*
 * Shows a bottom sheet about an association's rating and economy. The sheet takes its title from
 * resources and the caller's maintenance text as its subtitle, and its body is a separate content
 * composable holding a fixed description string. Keeping the content separate lets the preview
 * render it without the sheet and lets callers pass a modifier.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.R

/**
 * No drag handle is requested, and onDismissRequest is passed unchanged as the sheet's
 * dismissAction.
 */
@Composable
@Deprecated(message = "Replaced by SummaryBottomSheetController")
internal fun AllaBrfEconomyBottomSheet(
    maintenanceText: String,
    onDismissRequest: () -> Unit
) {
    // The caller's maintenanceText goes in as the subtitle, while the trailing block adds the
    // fixed description from resources below it.
    NestBottomSheet(
        showDragHandle = false,
        title = stringResource(R.string.association_rating_and_economy_bottom_sheet_title),
        subtitle = maintenanceText,
        dismissAction = onDismissRequest
    ) {
        AllaBrfEconomyBottomSheetContent()
    }
}

@Composable
@Deprecated(message = "Replaced by SummaryBottomSheetController")
internal fun AllaBrfEconomyBottomSheetContent(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so the full width and theme padding added
    // here apply after anything the caller sets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.contentPadding,
                vertical = NestTheme.size.xxs
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The column centers the Text node, but the text inside it keeps the default alignment
        // because no textAlign is set.
        Text(
            text = stringResource(
                R.string.association_rating_and_economy_bottom_sheet_description
            ),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary
        )
    }
}

@ThemesPreview
@Composable
fun AllaBrfEconomyBottomSheetContentPreview() {
    NestApp {
        AllaBrfEconomyBottomSheetContent()
    }
}
