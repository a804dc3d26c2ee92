/*
 * Shows a placeholder section: a heading, then a title and body saying that association details
 * are not available, with a preview that renders it inside the app theme.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import unnamed.StringResourceIds
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
@ThemesPreview
fun ListingAssociationNotAvailablePreview() {
    // NestApp supplies the theme that NestTheme.size reads inside the section, so the preview
    // renders the section within it.
    NestApp {
        ListingAssociationNotAvailable()
    }
}

@Deprecated("Replaced by BrfSection as part of the TIC BRF migration (android-use-tic-brf-data flag).")
@Composable
internal fun ListingAssociationNotAvailable() {
    // The Column stacks the heading above the subheading, across the full width, inset on both
    // sides by the theme's horizontal padding.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = NestTheme.size.horizontalPadding
        )
    ) {
        // The Box's empty Modifier adds no size or padding, so the heading keeps its natural size.
        Box(
            modifier = Modifier
        ) {
            NestSectionHeading(
                text = stringResource(id = StringResourceIds.association_heading_title),
                prominence = NestSectionHeadingProminence.Medium
            )
        }
        // The title and body strings come from resources at Medium prominence, the same prominence
        // as the heading.
        NestSubheading(
            title = stringResource(id = StringResourceIds.association_not_available_title),
            prominence = NestSectionSubheadingProminence.Medium,
            subtitle = stringResource(id = StringResourceIds.association_not_available_body)
        )
    }
}
