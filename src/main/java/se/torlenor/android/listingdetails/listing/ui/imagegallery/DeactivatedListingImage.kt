/*
 * Renders the placeholder shown in an image gallery for a deactivated listing: an illustration, a
 * heading saying when it was removed, an optional description, an optional button and an optional
 * branding banner. The first overload unpacks a GalleryOverlayState.Deactivated and forwards its
 * fields to the second, which does all the layout. Two private helpers pick string resources
 * depending on whether a district and a sold-property id are present. The previews at the end
 * cover the no-date, dated, teaser and branded variants.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.listingdetails.R
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.listingdetails.listing.ui.BrandingBanner
import unnamed.formatSwedishDateWithYear
import unnamed.District
import unnamed.ListingHousingForm
import unnamed.NestApp
import unnamed.SpaceMedium
import unnamed.SpaceNormal
import unnamed.getSearchLabelRes

/**
 * Adapter overload: it forwards each field of state.data and wraps state.onShowSoldListingClick in
 * a no-argument lambda, so the layout overload needs no knowledge of the overlay state type.
 */
@Composable
fun DeactivatedListingImage(
    modifier: Modifier = Modifier,
    state: GalleryOverlayState.Deactivated,
) {
    // The click lambda reads district, street address, housingForm and soldPropertyId from the
    // same deactivated snapshot that drives the texts.
    val deactivated = state.data
    DeactivatedListingImage(
        modifier = modifier,
        state = deactivated.brandingState,
        deactivatedAt = deactivated.deactivatedAt,
        soldPropertyId = deactivated.soldPropertyId,
        housingForm = deactivated.housingForm,
        district = deactivated.district,
        streetAddress = deactivated.streetAddress,
        isTeaser = deactivated.isTeaser,
        onShowSoldListingClick = {
            state.onShowSoldListingClick(
                deactivated.district,
                deactivated.streetAddress,
                deactivated.housingForm,
                deactivated.soldPropertyId,
            )
        },
    )
}

/**
 * Layout overload where deactivatedAt decides both the heading text and whether the button
 * appears, while isTeaser only hides the middle description. With deactivatedAt null and isTeaser
 * false, the user sees the illustration, the fallback heading and the description, with no button.
 */
@Composable
fun DeactivatedListingImage(
    modifier: Modifier = Modifier,
    state: BrandingState? = null,
    soldPropertyId: String? = null,
    deactivatedAt: Double?,
    streetAddress: String?,
    housingForm: ListingHousingForm,
    district: District?,
    isTeaser: Boolean = false,
    onShowSoldListingClick: () -> Unit,
) {
    // A non-null deactivatedAt is formatted into the removed_since text, and null falls back to
    // common_removed_before_openhouse.
    val removedSinceText =
        deactivatedAt?.let {
            stringResource(
                R.string.removed_since,
                deactivatedAt.formatSwedishDateWithYear(),
            )
        } ?: stringResource(R.string.common_removed_before_openhouse)
    Column(
        modifier = modifier,
    ) {
        // The inner column carries the secondary background and padding, so the branding banner
        // added below sits outside the tinted area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .background(NestTheme.colors.background.secondary)
                    .padding(
                        start = NestTheme.size.large,
                        top = NestTheme.size.small,
                        end = NestTheme.size.large,
                        bottom = NestTheme.size.large,
                    ),
        ) {
            // The illustration is decorative, so contentDescription is null and screen readers
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.il_girl_sit_on_box),
                contentDescription = null,
            )
            SpaceNormal()
            Text(
                text = removedSinceText,
                color = NestTheme.colors.text.primary,
                style = NestTheme.typography.heading,
                modifier = Modifier.fillMaxWidth(),
            )
            // Teasers skip only the description line, and the heading and button are still decided
            // as for other listings.
            if (!isTeaser) {
                // With a district the text comes from getFinalPriceText. Without one,
                // removed_before_showing_description is formatted with the street address, using
                // an empty string when the address is null.
                val text =
                    district?.let {
                        getFinalPriceText(
                            district = it,
                            streetAddress = streetAddress,
                        )
                    }
                        ?: stringResource(
                            R.string.removed_before_showing_description,
                            streetAddress.orEmpty(),
                        )
                SpaceMedium()
                Text(
                    text = text,
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.body,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The button is shown only when a removal date exists, so the no-date preview renders
            // without it.
            if (deactivatedAt != null) {
                SpaceNormal()
                NestButton(
                    label = getButtonText(district, soldPropertyId, housingForm),
                    onClick = { onShowSoldListingClick() },
                )
            }
        }
        // The banner is drawn only when a BrandingState is supplied, and the default null leaves
        // it out.
        state?.let {
            BrandingBanner(state = it)
        }
    }
}

/**
 * Picks see_other_final_prices_in_area when district is non-null and see_final_price_for_property
 * otherwise, and formats either with the street address or an empty string.
 */
@Composable
private fun getFinalPriceText(
    district: District?,
    streetAddress: String?,
): String =
    district?.let {
        stringResource(
            R.string.see_other_final_prices_in_area,
            streetAddress.orEmpty(),
        )
    }
        ?: stringResource(
            R.string.see_final_price_for_property,
            streetAddress.orEmpty(),
        )

/**
 * Chooses the label in priority order: a district wins, then a non-empty soldPropertyId, then
 * contact_broker. For example, district null with soldPropertyId "123" gives see_final_price,
 * while district null with soldPropertyId "" gives contact_broker.
 */
@Composable
private fun getButtonText(
    district: District?,
    soldPropertyId: String?,
    housingForm: ListingHousingForm,
) = district?.let {
    // The housing form's primary-group search label is resolved and lowercased before being
    // inserted together with the district's fullName.
    stringResource(
        R.string.see_sold_property_in_area,
        stringResource(housingForm.primaryGroup.getSearchLabelRes())
            .lowercase(),
        it.fullName,
    )
}
    ?: if (soldPropertyId.isNotNullNorEmpty()) {
        stringResource(
            R.string.see_final_price,
            stringResource(housingForm.primaryGroup.getSearchLabelRes())
                .lowercase(),
        )
    } else {
        stringResource(R.string.contact_broker)
    }

// region /// Previews ///
@ThemesPreview
@Composable
internal fun DeactivatedListingImageNoDatePreview() {
    // No date and an empty soldPropertyId: the fallback heading and the description show, and
    // there is no button.
    NestApp {
        DeactivatedListingImage(
            deactivatedAt = null,
            soldPropertyId = "",
            housingForm = ListingHousingForm.default,
            district = null,
            streetAddress = "Testgatan 1",
            onShowSoldListingClick = {},
        )
    }
}

@ScreenshotTestPreview
@Composable
internal fun DeactivatedListingImagePreview() {
    // Dated variant with district null and soldPropertyId "123", so the button label takes the
    // see_final_price branch.
    NestApp {
        DeactivatedListingImage(
            deactivatedAt = 1.7e9,
            soldPropertyId = "123",
            housingForm = ListingHousingForm.default,
            district = null,
            streetAddress = "Testgatan 1",
            onShowSoldListingClick = {},
        )
    }
}

@ScreenshotTestPreview
@Composable
internal fun DeactivatedListingImageTeaserPreview() {
    // Same inputs as the dated preview but with isTeaser true, so the description line is omitted.
    NestApp {
        DeactivatedListingImage(
            deactivatedAt = 1.7e9,
            soldPropertyId = "123",
            housingForm = ListingHousingForm.default,
            district = null,
            streetAddress = "Testgatan 1",
            isTeaser = true,
            onShowSoldListingClick = {},
        )
    }
}

@ScreenshotTestPreview
@Composable
internal fun DeactivatedListingImageWithBrandingPreview() {
    // Adds BrandingState.defaultAgency to exercise the banner below the tinted column.
    NestApp {
        DeactivatedListingImage(
            deactivatedAt = 1.7e9,
            soldPropertyId = "123",
            housingForm = ListingHousingForm.default,
            district = null,
            streetAddress = "Testgatan 1",
            state = BrandingState.defaultAgency,
            onShowSoldListingClick = {},
        )
    }
}
// endregion
