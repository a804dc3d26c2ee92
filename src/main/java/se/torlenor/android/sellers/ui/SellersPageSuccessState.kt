/*
 * Renders a loaded seller listing as one floating list item, with a title and test tag that depend
 * on whether the listing is deactivated and the view count as subtitle; a themed preview feeds it
 * sample data.
 */
package se.torlenor.android.sellers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItem
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListingFilter
import unnamed.NestApp
import androidx.compose.ui.platform.testTag
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image

@Composable
internal fun SellersPageSuccessState(
    listing: ListingFilter,
    onDeactivate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title and test tag are picked together as a pair, so UI tests can tell the deactivated and
    // active variants apart by tag alone.
    val (title, testTag: String) =
        if (listing.isDeactivated) {
            stringResource(R.string.sellers_page_login_button_deactivated) to
                "sellers_info_for_deactivated_listing"
        } else {
            stringResource(R.string.my_home_open_sellers_page) to
                "sellers_info_for_active_listing"
        }
    // A missing view count is shown as 0 rather than leaving the formatted string without a
    // number.
    val views = stringResource(R.string.sellers_page_login_views, listing.views ?: 0)

    // Artwork is omitted when the listing has no image, and the chevron accessory is built from
    // onDeactivate.
    NestFloatingListItem(
        modifier = modifier.testTag(testTag),
        artwork = listing.image?.let { Artwork.ScalingImage(it) },
        title = title,
        subtitle = views,
        accessory = FloatingListItem.chevron(onDeactivate),
    )
}

@ThemesPreview
@Composable
internal fun SellersPageSuccessStatePreview() {
    NestApp {
        SellersPageSuccessState(
            listing = ListingFilter(HousingForm("Villa", HousingFormGroup.HOUSES, HousingFormEnum.HOUSE), "Exempelstad", 350, Image.sample),
            onDeactivate = {},
        )
    }
}
