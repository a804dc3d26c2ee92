/*
 * Builds the summary rows shown on a listing's details page, one set for active listings and one
 * for sold ones, and renders them through SummaryListContent. Each row is built by
 * createSummaryItem, which returns null when the label or value is missing or empty. Each
 * generator collects every candidate row in display order and then drops the nulls. Some rows are
 * also gated by listing type, amenity presence or a visit-day limit. The two private generators
 * share a name, and the call site picks between them by the type of the first argument, Listing or
 * SoldListing.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.string as Rstrings
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.components.details.SummaryItem
import se.torlenor.android.ui.components.details.SummaryListContent
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

import xs.Apartment
import xs.Listing
import unnamed.ListingHousingForm
import xs.NewProduction
import xs.Project
import xs.SoldListing

import kr.NumberFormatter

/**
 * Generates summary items for a listing
 */
@Composable
private fun generateSoldSummary(
    listing: Listing,
    daysOnTorlenor: Int?,
    totalVisits: Int?,
    onEnergyInfoClick: () -> Unit,
    onServicesCostInfoClick: () -> Unit
): List<SummaryItem> {
    // The order of the entries below is the order the rows appear in; any entry that evaluates to
    // null, here or inside createSummaryItem, is removed by filterNotNull at the end.
    val context = LocalContext.current
    
    // Create summary items for the listing
    val items = listOf(
        // Housing form
        createSummaryItem(
            label = context.resources.getString(Rstrings.housing_form),
            value = listing.housingForm.name
        ),
        // Tenure (Boendeform)
        createSummaryItem(
            label = context.resources.getString(Rstrings.tenure),
            value = listing.tenure
        ),
        // Rooms
        listing.rooms.takeIf { it != 0.0 }?.let {
            // A rooms value of exactly 0.0 yields no row at all; any other value, such as 3.0, is
            // passed with the localized rooms unit to NumberFormatter.formatWithUnit.
            createSummaryItem(
                label = context.resources.getString(Rstrings.total_rooms),
                value = NumberFormatter.formatWithUnit(it, context.resources.getString(Rstrings.rooms))
            )
        },
        // House area
        createSummaryItem(
            label = context.resources.getString(Rstrings.house_area),
            value = listing.houseArea
        ),
        // Supplement area
        createSummaryItem(
            label = context.resources.getString(Rstrings.supplement_area),
            value = listing.supplementArea
        ),
        // Land area
        createSummaryItem(
            label = context.resources.getString(Rstrings.land_area),
            value = listing.landArea
        ),
        // Balcony
        listing.amenities
            .firstOrNull { it.kind == AmenityKind.BALCONY }
            ?.let { balcony ->
                balcony.available?.let { isAvailable ->
                    createSummaryItem(
                        label = balcony.name,
                        value = context.resources.getString(
                            if (isAvailable) Rstrings.common_yes 
                            else Rstrings.common_no
                        )
                    )
                }
            },
        // Patio
        listing.amenities
            .firstOrNull { it.kind == AmenityKind.PATIO }
            ?.let { patio ->
                patio.available?.let { isAvailable ->
                    createSummaryItem(
                        label = patio.name,
                        value = context.resources.getString(
                            if (isAvailable) Rstrings.common_yes 
                            else Rstrings.common_no
                        )
                    )
                }
            },
        // Floor (for apartments)
        if (listing is Apartment) {
            // The is-check smart-casts listing to Apartment so floor can be read; every other
            // listing type contributes a null entry that is filtered out.
            createSummaryItem(
                label = context.resources.getString(Rstrings.floor),
                value = listing.floor
            )
        } else null,
        // Year of construction
        createSummaryItem(
            label = context.resources.getString(Rstrings.year_construction),
            value = listing.yearOfConstruction
        ),
        // Association (for apartments)
        if (listing is Apartment) {
            // The association row needs both an Apartment and a non-empty association name; a null
            // association gives a null value, so createSummaryItem drops the row.
            createSummaryItem(
                label = context.resources.getString(Rstrings.association),
                value = listing.association?.name
            )
        } else null,
        // Fee
        createSummaryItem(
            label = context.resources.getString(Rstrings.fee),
            value = listing.fee?.formatted
        ),
        // Arrende fee
        createSummaryItem(
            label = context.resources.getString(Rstrings.arrende_fee),
            value = listing.arrendeFee
        ),
        // Lease fee
        createSummaryItem(
            label = context.resources.getString(Rstrings.lease_fee),
            value = listing.leaseFee
        ),
        // Services cost
        createSummaryItem(
            label = context.resources.getString(Rstrings.services_cost),
            value = listing.servicesCost?.formatted,
            suffix = stringResource(Rstrings.per_year),
            onClick = onServicesCostInfoClick
        ),
        // Price per m2
        createSummaryItem(
            label = context.resources.getString(Rstrings.price_per_m2),
            value = listing.pricePerSquareMeter?.formatted
        ),
        // Total visits (only when daysOnTorlenor is at most 30)
        if (daysOnTorlenor != null && daysOnTorlenor <= 30) {
            // This row appears only when daysOnTorlenor is non-null and at most 30, with 30 itself
            // included.
            createSummaryItem(
                label = context.resources.getString(Rstrings.total_visit),
                value = totalVisits?.toString()
            )
        } else null,
        // Energy class
        if ((listing is Apartment || listing is Project || listing is NewProduction) && 
            listing.energyClass != null) {
            // The row requires one of three listing types and a non-null energyClass. Passing
            // onEnergyInfoClick makes it the row's onInfoClick handler, unlike most rows, which
            // get none.
            createSummaryItem(
                label = context.resources.getString(Rstrings.project_energy_class),
                value = listing.energyClass,
                onClick = onEnergyInfoClick
            )
        } else null,
    ).filterNotNull()

    // Already filtered, so every element is a SummaryItem with a non-empty label and value.
    return items
}

/**
 * Generates summary items for sold listings
 */
@Composable
private fun generateSoldSummary(
    soldListing: SoldListing,
    onServicesCostInfoClick: () -> Unit
): List<SummaryItem> {
    // Unlike the Listing version, housingForm and amenities may be null here and are read with
    // safe calls. There are no type-gated, visit or energy rows. The price change row exists only
    // when priceChangePercent is non-null.
    val context = LocalContext.current
    
    // Create summary items for sold listing
    val items = listOf(
        createSummaryItem(
            label = context.resources.getString(Rstrings.price_per_m2),
            value = soldListing.pricePerSquareMeter?.formatted
        ),
        // Asking price
        createSummaryItem(
            label = context.resources.getString(Rstrings.price_asked),
            value = soldListing.askingPrice?.formatted
        ),
        // Price change
        soldListing.priceChangePercent?.let { percent ->
            createSummaryItem(
                label = context.resources.getString(Rstrings.price_change),
                value = getPriceChangeDisplay(percent, soldListing.priceChange?.formatted)
            )
        },
        // Housing form
        createSummaryItem(
            label = context.resources.getString(Rstrings.housing_form),
            value = soldListing.housingForm?.name
        ),
        // Tenure (Boendeform)
        createSummaryItem(
            label = context.resources.getString(Rstrings.tenure),
            value = soldListing.tenure
        ),
        // Rooms
        soldListing.rooms.takeIf { it != 0.0 }?.let {
            // Same rule as for active listings: 0.0 rooms produces no row.
            createSummaryItem(
                label = context.resources.getString(Rstrings.total_rooms),
                value = NumberFormatter.formatWithUnit(it, context.resources.getString(Rstrings.rooms))
            )
        },
        // House area
        createSummaryItem(
            label = context.resources.getString(Rstrings.house_area),
            value = soldListing.houseArea
        ),
        // Supplement area
        createSummaryItem(
            label = context.resources.getString(Rstrings.supplement_area),
            value = soldListing.supplementArea
        ),
        // Land area
        createSummaryItem(
            label = context.resources.getString(Rstrings.land_area),
            value = soldListing.landArea
        ),
        // Balcony
        soldListing.amenities
            ?.firstOrNull { it.kind == AmenityKind.BALCONY }
            ?.let { balcony ->
                balcony.available?.let { isAvailable ->
                    createSummaryItem(
                        label = balcony.name,
                        value = context.resources.getString(
                            if (isAvailable) Rstrings.common_yes 
                            else Rstrings.common_no
                        )
                    )
                }
            },
        // Patio
        soldListing.amenities
            ?.firstOrNull { it.kind == AmenityKind.PATIO }
            ?.let { patio ->
                patio.available?.let { isAvailable ->
                    createSummaryItem(
                        label = patio.name,
                        value = context.resources.getString(
                            if (isAvailable) Rstrings.common_yes 
                            else Rstrings.common_no
                        )
                    )
                }
            },
        // Floor
        createSummaryItem(
            label = context.resources.getString(Rstrings.floor),
            value = soldListing.floor
        ),
        // Year of construction
        createSummaryItem(
            label = context.resources.getString(Rstrings.year_construction),
            value = soldListing.yearOfConstruction
        ),
        // Association
        createSummaryItem(
            label = context.resources.getString(Rstrings.association),
            value = soldListing.association
        ),
        // Fee
        createSummaryItem(
            label = context.resources.getString(Rstrings.fee),
            value = soldListing.fee?.formatted
        ),
        // Services cost
        createSummaryItem(
            label = context.resources.getString(Rstrings.services_cost),
            value = soldListing.servicesCost?.formatted,
            suffix = stringResource(Rstrings.per_year),
            onClick = onServicesCostInfoClick
        ),
    ).filterNotNull()
    // Rows follow the listOf order above, minus every entry that was null.
    return items
}

/**
 * Renders the summary rows for an active listing. daysOnTorlenor controls whether totalVisits is
 * shown.
 */
@Composable
fun ListingSummary(
    listing: Listing,
    daysOnTorlenor: Int?,
    totalVisits: Int?,
    onEnergyInfoClick: () -> Unit,
    onServicesCostInfoClick: () -> Unit
) {
    // Because the first argument is a Listing, this resolves to the generator that takes the day
    // and visit parameters.
    val feesAndCosts = generateSoldSummary(
        listing, 
        daysOnTorlenor, 
        totalVisits,
        onEnergyInfoClick,
        onServicesCostInfoClick
    )

    // The padding arguments are start, top, end, bottom, so only a bottom gap of space_medium is
    // added below the rows.
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, TorlenorSize.space_medium),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column narrows the rows to the width given by fillMaxTorlenorContentWidth while the
        // Box spans the full width.
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Renders the filtered items in the order the generator produced them.
            SummaryListContent(feesAndCosts)
        }
    }
}

/**
 * Preview of the active-listing summary, rendered once for each theme the annotation defines.
 */
@ThemesPreview
@Composable
fun ListingSummaryPreview() {
    // Rooms is 3.0, which is not 0.0, so the rooms row is kept, and as an Apartment the listing
    // gets the floor row with "3".
    TorlenorApp3 {
        // daysOnTorlenor = 30 sits exactly on the limit, so the visits row appears. The fee is null,
        // so the fee row is left out.
        ListingSummary(
            listing = Apartment(
                id = "0",
                streetAddress = "",
                municipality = "",
                housingForm = ListingHousingForm(
                    name = "lägenhet"
                ),
                tenure = "bostadsrätt",
                rooms = 3.0,
                floor = "3",
                fee = null,
                associationName = "BRF Zetakalle",
                age = 5,
                images = null,
                price = 5000000,
                listPrice = null,
                livingArea = 80.0,
                squareMeterPrice = null
            ),
            daysOnTorlenor = 30,
            totalVisits = 100,
            onEnergyInfoClick = {},
            onServicesCostInfoClick = {}
        )
    }
}

/**
 * Displays the summary of a sold listing.
 */
@Composable
fun SoldListingSummary(
    soldListing: SoldListing,
    onServicesCostInfoClick: () -> Unit,
) {
    // The SoldListing argument selects the sold-listing generator, which takes only the services
    // cost callback.
    val feesAndCosts = generateSoldSummary(
        soldListing,
        onServicesCostInfoClick,
    )
    // Unlike ListingSummary, no Box or Column wraps the list here, so no bottom padding or content
    // width is applied.
    SummaryListContent(feesAndCosts)
}

/**
 * Single gate for every summary row. It returns a SummaryItem only when both label and value are
 * non-empty; the optional suffix is appended to the value, and onClick is passed on as the item's
 * info handler.
 */
@Composable
fun createSummaryItem(
    label: String?, 
    value: String?,
    suffix: String? = null,
    onClick: (() -> Unit)? = null
): SummaryItem? {
    // Null and empty strings are treated alike; for example a null fee or an amenity with an empty
    // name gives null, which the callers remove with filterNotNull.
    return if (label.isNullOrEmpty() || value.isNullOrEmpty()) null 
    else {
        // The suffix is joined with no separator, so value "1200" with suffix "/y" becomes
        // "1200/y"; a null or empty suffix leaves the value unchanged.
        val displayValue = if (suffix.isNotNullNorEmpty()) "$value$suffix" else value
        // A null onClick leaves onInfoClick null for rows that have no info action.
        SummaryItem(
            label = label,
            value = displayValue,
            onInfoClick = onClick
        )
    }
}

/**
 * Formats the sold price change as "amount (percent)", adding a plus sign to amounts that are not
 * negative, and falls back to the percent alone when no amount is given.
 */
fun getPriceChangeDisplay(
    percent: String,
    priceChange: String?,
): String {
    // A null priceChange skips the let block, and the elvis operator returns percent unchanged,
    // for example "3%".
    return priceChange?.let {
        // Only a leading minus counts as a sign, and the percent string itself is never altered.
        // So "-50 000 kr" with "-3%" gives "-50 000 kr (-3%)", while "0 kr" with "0%" gives "+0 kr
        // (0%)".
        val priceChangeWithPlusSign = if (it.startsWith("-")) {
            it
        } else {
            "+$it"
        }
        "$priceChangeWithPlusSign ($percent)"
    } ?: percent
}
