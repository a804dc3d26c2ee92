/*
 * Builds the screen section for a listing that is no longer active: an illustration, a heading, a
 * description line and an optional button stacked in one centered column. The heading depends on
 * whether removedSince is present, and the description depends on whether a sold listing exists.
 * The two private helpers turn the sold listing, final price and housing form into localized
 * strings. The button appears only when removedSince is known, and tapping it hands the listing
 * data back to the caller through onShowSoldListingClick.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import se.torlenor.android.common.kotlin.extensions.isNullOrBlankOrEmpty
import se.torlenor.android.common.kotlin.extensions.formatDouble
import se.torlenor.android.common_compose.components.ContentSpacer
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import model.ListingHousingForm
import model.SoldListing
import model.HousingTypeLabels
import resources.R

/**
 * Every input except the callback may be null or absent. Each branch below replaces a missing
 * value with a fallback text or hides an element, so nothing here throws on null.
 */
@Composable
fun DeactivatedListingImage(
    streetAddress: String? = null,
    removedSince: Double?,
    finalPrice: String?,
    housingForm: ListingHousingForm,
    soldListing: SoldListing?,
    searchArea: String?,
    onShowSoldListingClick: (SoldListing?, String?, ListingHousingForm, String?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.p0())
            .padding(TorlenorSize.space_medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.ic_girl_sit_on_box),
            contentDescription = null,
            modifier = Modifier.padding(
                top = TorlenorSize.space_large,
                bottom = TorlenorSize.space_small
            )
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = TorlenorSize.space_small,
                    bottom = TorlenorSize.space_medium
                )
        ) {
            // A known removal value is formatted into the removed_since text. A null value selects
            // a fixed text with no number in it.
            if (removedSince != null) {
                Text(
                    text = stringResource(
                        R.string.removed_since,
                        removedSince.formatDouble()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.c(),
                    style = MaterialTheme.typography.titleMedium
                )
            } else {
                Text(
                    text = stringResource(R.string.common_removed_before_openhouse),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.c(),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(TorlenorSize.space_small)
        ) {
            // Without a sold listing, the street address goes into the description, with null
            // becoming an empty string.
            if (soldListing == null) {
                Text(
                    text = stringResource(R.string.removed_before_showing_description, streetAddress.orEmpty()),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
            } else {
                // soldListing is non-null in this branch, so getFinalPriceText always takes its
                // first case here and shows the other-final-prices text for streetAddress.
                Text(
                    text = getFinalPriceText(soldListing, streetAddress),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

        ContentSpacer()

        // This uses the same null check as the heading. When removedSince is null, no button is
        // shown and onShowSoldListingClick can never fire, even if a sold listing exists.
        if (removedSince != null) {
            // All four values are passed on exactly as received. soldListing and the strings may
            // still be null, so the callback must handle that.
            Button(
                onClick = {
                    onShowSoldListingClick(soldListing, streetAddress, housingForm, searchArea)
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = TorlenorTheme.colors.buttonBackground),
                shape = MaterialTheme.shapes.e()
            ) {
                Text(
                    text = getButtonText(soldListing, finalPrice, housingForm),
                    color = MaterialTheme.colorScheme.Q()
                )
            }
        }
    }
}

/**
 * The preview wraps the theme around empty content, so it renders no part of
 * DeactivatedListingImage.
 */
@ThemesPreview
@Composable
fun DeactivatedListingImagePreview() {
    TorlenorApp3 {
    }
}

/**
 * Builds the button label in two steps. A sold listing yields the area text, and only when that
 * step produces null does the final-price check decide between the two remaining texts.
 */
@Composable
private fun getButtonText(
    soldListing: SoldListing?,
    finalPrice: String?,
    housingForm: ListingHousingForm
): String {
    val buttonText = if (soldListing == null) {
        null
    } else {
        // The housing type label is lowercased because it sits inside a sentence. For example, a
        // label resource reading "Villa" becomes "villa".
        val housingTypeLabel = HousingTypeLabels.labelRes(housingForm.housingType)
        val housingTypeText = stringResource(housingTypeLabel).lowercase()
        stringResource(
            R.string.see_sold_property_in_area,
            housingTypeText,
            soldListing.areaName
        )
    }
    // Without a sold listing, fall back to the final price or to contacting the broker
    return buttonText ?: if (finalPrice.isNullOrBlankOrEmpty()) {
        // This branch runs when finalPrice is null, blank or empty, for example "". It produces
        // the see-final-price text. A non-empty price such as "3 500 000" instead selects
        // contact_broker on the else branch.
        val housingTypeLabel = HousingTypeLabels.labelRes(housingForm.housingType)
        val housingTypeText = stringResource(housingTypeLabel).lowercase()
        stringResource(
            R.string.see_final_price,
            housingTypeText
        )
    } else {
        stringResource(R.string.contact_broker)
    }
}

/**
 * Both cases use streetAddress as the only format argument, with null turned into an empty string.
 * The sold listing's fields are never read here; only its presence decides which resource is used.
 */
@Composable
private fun getFinalPriceText(soldListing: SoldListing?, streetAddress: String?): String {
    return if (soldListing != null) {
        stringResource(R.string.see_other_final_prices_in_area, streetAddress.orEmpty())
    } else {
        stringResource(R.string.see_final_price_for_property, streetAddress.orEmpty())
    }
}
