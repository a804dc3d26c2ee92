/*
 * Builds the screen shown for a listing that is no longer active: a decorative illustration, a
 * removal notice, a descriptive paragraph and, when a removal time exists, a full-width action
 * button. The removedSince value decides both which notice appears and whether the button is drawn
 * at all. The soldProperty value decides the paragraph text. getButtonText picks the button label.
 * The click passes the raw inputs to the caller-supplied callback.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import resources.R
import se.torlenor.android.common.kotlin.extensions.formatDate
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.ui.components.spacer
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import listing.HousingCategory
import listing.HousingType
import listing.ListingHousingForm
import se.torlenor.android.core.network.dtos.SoldProperty
import listing.housingTypeLabelRes

/**
 * finalPrice is never shown as text here; it only affects the button label and is forwarded on
 * click. removedSince is handed to formatDate unchanged.
 */
@Composable
fun DeactivatedListingImage(
    finalPrice: String? = null,
    removedSince: Double?,
    address: String?,
    housingForm: ListingHousingForm,
    soldProperty: SoldProperty?,
    listingId: String?,
    onShowSoldListingClick: (SoldProperty?, String?, ListingHousingForm, String?) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .padding(all = TorlenorSize.space_medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.il_girl_sit_on_box),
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
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A null removedSince cannot be formatted as a date, so the fixed
            // removed-before-open-house string is shown instead.
            if (removedSince != null) {
                Text(
                    text = stringResource(id = R.string.removed_since, formatDate(removedSince)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                Text(
                    text = stringResource(id = R.string.common_removed_before_openhouse),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(TorlenorSize.space_small),
            contentAlignment = Alignment.TopStart
        ) {
            // A null address is replaced by an empty string so the format argument is always a
            // String.
            if (soldProperty == null) {
                Text(
                    text = stringResource(
                        id = R.string.removed_before_showing_description,
                        address ?: ""
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            } else {
                // soldProperty is non-null in this branch, so getFinalPriceText always returns the
                // other-final-prices-in-area text here.
                Text(
                    text = getFinalPriceText(soldProperty, address),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }

        spacer()

        // The button exists only when there is a removal time; the let argument itself is unused.
        removedSince?.let {
            // The callback gets the original values, not the label, so the caller decides what a
            // click opens.
            Button(
                onClick = { onShowSoldListingClick(soldProperty, finalPrice, housingForm, listingId) },
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(containerColor = TorlenorTheme.colors.primary),
            ) {
                Text(
                    text = getButtonText(
                        soldProperty,
                        finalPrice = finalPrice,
                        housingForm = housingForm
                    ),
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun DeactivatedListingImagePreview() {
    // With soldProperty null and a non-blank finalPrice, the preview's button falls to the second
    // rule in getButtonText and reads see_final_price with the lowercased villa label.
    TorlenorApp3 {
        DeactivatedListingImage(
            finalPrice = "Finalpris 4 500 000 kr",
            removedSince = 1.695554006E9,
            address = "Exempelgatan 1, 123 45 Exempelstad",
            housingForm = ListingHousingForm(
                housingType = HousingType.VILLA,
                category = HousingCategory.PERMANENT,
                rawName = "Villa"
            ),
            soldProperty = null,
            listingId = null,
            onShowSoldListingClick = { _, _, _, _ -> }
        )
    }
}

/**
 * A non-null soldProperty selects the in-area text, and null selects the single-property text; in
 * both cases a null address becomes an empty string.
 */
@Composable
private fun getFinalPriceText(
    soldProperty: SoldProperty?,
    address: String?,
): String {
    return soldProperty?.let {
        stringResource(
            id = R.string.see_other_final_prices_in_area,
            address ?: ""
        )
    } ?: stringResource(
        id = R.string.see_final_price_for_property,
        address ?: ""
    )
}

@Composable
private fun getButtonText(
    soldProperty: SoldProperty?,
    finalPrice: String?,
    housingForm: ListingHousingForm
): String {
    // Labels are tried in order: sold property in area, then final price, then contact broker. For
    // example, soldProperty null with finalPrice "" gives the contact-broker text.
    val buttonTextSoldProperty: String? = soldProperty?.let {
        // The housing type label is lowercased because it is inserted mid-sentence; Kotlin's
        // lowercase() uses invariant-locale rules, not the device locale.
        stringResource(
            R.string.see_sold_property_in_area,
            stringResource(housingForm.housingType.housingTypeLabelRes())
                .lowercase(),
            it.area
        )
    }

    // The if/else is the whole right operand of the elvis, so it is only evaluated when no sold
    // property label was built.
    return buttonTextSoldProperty ?: if (finalPrice.isNotNullNorBlank()) {
        stringResource(
            R.string.see_final_price,
            stringResource(housingForm.housingType.housingTypeLabelRes()).lowercase()
        )
    } else {
        stringResource(R.string.contact_broker)
    }
}
