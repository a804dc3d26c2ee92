/*
 * Shows a bottom sheet that says whether a housing association owns its land. The outer composable
 * picks one of two subtitle strings based on ownsTheLand, fills in associationName, and hosts a
 * content composable with a fixed description text. The content composable is also previewed on
 * its own.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

@Deprecated(message = "Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfOwnershipStatusBottomSheet(
    associationName: String,
    ownsTheLand: Boolean,
    onDismiss: () -> Unit
) {
    NestBottomSheet(
        showDragHandle = false,
        title = stringResource(
          R.string.association_ownership_status_bottom_sheet_title,
        ),
        subtitle = if (ownsTheLand) {
            stringResource(
                R.string.association_owns_the_land_bottom_sheet_body, associationName,
            )
        } else {
            stringResource(
                R.string.association_not_owns_the_land_bottom_sheet_body, associationName,
            )
        },
        dismissAction = onDismiss,
    ) {
        AllaBrfOwnershipStatusBottomSheetContent()
    }
}

@Deprecated(message = "Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfOwnershipStatusBottomSheetContent(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, with full width and theme padding appended
    // after it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.contentPadding,
                vertical = NestTheme.size.small,
            ),
    ) {
        Text(
            text = stringResource(R.string.association_ownership_status_description_bottom_sheet_body),
            style = NestTheme.typography.body,
            color = NestTheme.colors.content.primary,
        )
    }
}

/**
 * Renders only the content part, so the preview needs no association name or dismiss callback.
 */
@ThemesPreview
@Composable
fun AllaBrfOwnershipStatusBottomSheetContentPreview() {
    NestApp {
        AllaBrfOwnershipStatusBottomSheetContent()
    }
}
