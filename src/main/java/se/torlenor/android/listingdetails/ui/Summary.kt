/*
 * Builds the label-and-value summary rows for an active or a sold listing in Compose, with an
 * information dialog behind some rows. Each public composable holds the dialog state, passes a
 * show-callback into a private generateSummary overload, and hands the resulting rows to
 * SummaryListContent. Rows are built through createSummaryItem, which returns null for a missing
 * title or value, and listOfNotNull then drops those rows. The back handler is enabled only while
 * the dialog is open, so Back closes the dialog before the screen.
 */
package se.torlenor.android.listingdetails.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.details.InfoDialogContent
import se.torlenor.android.common_compose.components.details.SummaryItem
import se.torlenor.android.common_compose.components.details.SummaryListContent
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.components.dialog.InformationDialog
import se.torlenor.android.common_compose.theme.TorlenorSize
import model.SoldListing
import model.Listing
import model.ApartmentListing
import se.torlenor.android.corelisting.model.ProjectListing
import model.NewProductionListing
import common.R
import formatting.ListingFormatter

/**
 * Shows the summary for an active listing. pageViews only decides whether the total-visits row
 * appears, and totalVisits supplies that row's value.
 */
@Composable
fun ListingSummary(
    listing: Listing,
    pageViews: Int?,
    totalVisits: Int?,
) {
    // showDialog drives visibility, while infoDialogContent keeps the last content that was
    // opened. The content is not cleared on close, so after the first tap it stays non-null and
    // visibility is left to showDialog, which InformationDialog receives.
    val showDialog = remember { mutableStateOf(false) }
    val infoDialogContent = remember { mutableStateOf<InfoDialogContent?>(null) }
    val isDialogShown = showDialog.value
    val closeDialog = {
        showDialog.value = false
    }

    // When the dialog is closed the handler is disabled, so Back falls through to any outer
    // handler.
    BackHandler(enabled = isDialogShown, onBack = closeDialog)

    // Both writes are snapshot state, so the next recomposition sees the new content and the
    // raised flag together.
    val onShowInfo = { content: InfoDialogContent ->
        infoDialogContent.value = content
        showDialog.value = true
    }

    // The rows are rebuilt on every recomposition, because generateSummary reads LocalContext and
    // string resources during composition.
    val summary = generateSummary(
        listing,
        onShowInfo,
        pageViews,
        totalVisits,
    )

    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = TorlenorSize.space_medium)
    ) {
        Column(
            modifier = Modifier.fillMaxTorlenorContentWidth()
        ) {
            SummaryListContent(summary)
        }

        // The value is copied to a local because a state property's getter cannot be smart-cast to
        // non-null.
        val dialogContent = infoDialogContent.value
        if (dialogContent != null) {
            InformationDialog(
                showDialog,
                dialogContent.title,
                dialogContent.body,
                dialogContent.icon,
            )
        }
    }
}

/**
 * The order of the entries is the display order, and any null entry is skipped. Most rows
 * disappear through createSummaryItem when their value is null or empty.
 */
@Composable
private fun generateSummary(
    listing: Listing,
    onShowInfo: (InfoDialogContent) -> Unit,
    pageViews: Int?,
    totalVisits: Int?,
): List<SummaryItem> {
    val resources = LocalContext.current.resources
    return listOfNotNull(
        createSummaryItem(resources.getString(R.string.housing_form), listing.housingForm.name),
        createSummaryItem(resources.getString(R.string.tenure), listing.tenure),
        if (listing.rooms != 0.0) {
            // A room count of exactly 0.0 gives no row. A null count passes the check above, but
            // let yields null, so createSummaryItem drops it. For example, 3.0 is formatted by
            // formatRooms with the rooms label.
            createSummaryItem(
                resources.getString(R.string.total_rooms),
                listing.rooms?.let { rooms ->
                    ListingFormatter.formatRooms(rooms, resources.getString(R.string.rooms))
                },
            )
        } else {
            null
        },
        createSummaryItem(resources.getString(R.string.house_area), listing.houseArea),
        createSummaryItem(resources.getString(R.string.supplement_area), listing.supplementArea),
        createSummaryItem(resources.getString(R.string.land_area), listing.landArea),
        // Balcony
        listing.amenities.find { it.kind == AmenityKind.BALCONY }?.run {
            // A row appears only if an amenity of this kind exists and its available flag is
            // non-null. Inside this run, this is that Boolean: true shows the yes string and false
            // shows the no string. The label comes from the amenity itself, and find uses only the
            // first match.
            available?.run {
                createSummaryItem(
                    label,
                    if (this) resources.getString(R.string.common_yes) else resources.getString(R.string.common_no),
                )
            }
        },
        // Patio
        listing.amenities.find { it.kind == AmenityKind.PATIO }?.run {
            available?.run {
                createSummaryItem(
                    label,
                    if (this) resources.getString(R.string.common_yes) else resources.getString(R.string.common_no),
                )
            }
        },
        if (listing is ApartmentListing) {
            // The is-check smart-casts listing, so floor is read only for apartments. Other
            // listing types get no row.
            createSummaryItem(
                resources.getString(R.string.floor),
                listing.floor,
            )
        } else {
            null
        },
        createSummaryItem(resources.getString(R.string.year_construction), listing.constructionYear),
        if (listing is ApartmentListing) {
            createSummaryItem(
                resources.getString(R.string.association),
                listing.association?.name,
            )
        } else {
            null
        },
        createSummaryItem(
            resources.getString(R.string.fee),
            listing.fee?.formatted,
        ),
        createSummaryItem(
            resources.getString(R.string.arrende_fee),
            listing.arrendeFee,
        ),
        createSummaryItem(
            resources.getString(R.string.lease_fee),
            listing.leaseFee,
        ),
        createSummaryItem(
            resources.getString(R.string.services_cost),
            listing.servicesCost?.formatted,
            stringResource(R.string.per_year),
        ) {
            // This trailing lambda becomes the row's onClick. It makes the services-cost row
            // tappable and opens the dialog with the services-cost title, icon and body.
            onShowInfo(
                InfoDialogContent(
                    title = resources.getString(R.string.property_details_services_cost_dialog_title),
                    icon = R.drawable.ic_chart_board,
                    body = resources.getString(R.string.property_details_services_cost_dialog_body),
                ),
            )
        },
        createSummaryItem(
            resources.getString(R.string.price_per_m2),
            listing.pricePerM2?.formatted,
        ),
        if (pageViews?.let { it <= 30 } == true) {
            // This row appears only when pageViews is non-null and at most 30. For example,
            // pageViews 12 shows totalVisits, while 31 or null omits the row. A null totalVisits
            // also drops the row.
            createSummaryItem(
                resources.getString(R.string.total_visit),
                totalVisits?.toString(),
            )
        } else {
            null
        },
        if (listing is ApartmentListing || listing is ProjectListing || listing is NewProductionListing) {
            // The row appears only for the three listed types and only when energyClass is
            // non-null. Tapping it opens the energy-class dialog.
            listing.energyClass?.let {
                createSummaryItem(
                    resources.getString(R.string.project_energy_class),
                    it,
                ) {
                    onShowInfo(
                        InfoDialogContent(
                            title = resources.getString(R.string.property_details_energy_class_dialog_title),
                            icon = R.drawable.ic_person_with_guitar,
                            body = resources.getString(R.string.property_details_energy_class_dialog_body),
                        ),
                    )
                }
            }
        } else {
            null
        },
    )
}

@Composable
fun SoldListingSummary(soldListing: SoldListing) {
    // Only one dialog, for services cost, exists here, so only its visibility is held as state.
    val showDialog = remember { mutableStateOf(false) }
    val isDialogShown = showDialog.value
    val closeDialog = {
        showDialog.value = false
    }

    BackHandler(enabled = isDialogShown, onBack = closeDialog)

    val showDialogAction = {
        showDialog.value = true
    }

    val summary = generateSummary(
        soldListing,
        showDialogAction,
    )

    // The list and the dialog are emitted straight into the caller's layout without a wrapping Box
    // or width modifier.
    SummaryListContent(summary)

    // The dialog is always composed with fixed services-cost text, and showDialog alone decides
    // whether it is visible.
    InformationDialog(
        showDialog,
        stringResource(R.string.property_details_services_cost_dialog_title),
        stringResource(R.string.property_details_services_cost_dialog_body),
        R.drawable.ic_chart_board,
    )
}

/**
 * Rows for a sold listing start with the price rows. amenities may be null here, which is why it
 * is read with ?.find.
 */
@Composable
private fun generateSummary(
    soldListing: SoldListing,
    showDialogAction: () -> Unit,
): List<SummaryItem> {
    val resources = LocalContext.current.resources
    return listOfNotNull(
        createSummaryItem(
            resources.getString(R.string.price_per_m2),
            soldListing.pricePerM2?.formatted,
        ),
        createSummaryItem(
            resources.getString(R.string.price_asked),
            soldListing.priceAsked?.formatted,
        ),
        soldListing.priceChangePercent?.let {
            // The price-change row depends on the percent being present. The amount is optional
            // and is passed through as a formatted string or null.
            createSummaryItem(
                resources.getString(R.string.price_change),
                getPriceChangeDisplay(it, soldListing.priceChange?.formatted),
            )
        },
        createSummaryItem(
            resources.getString(R.string.housing_form),
            soldListing.housingForm?.name,
        ),
        createSummaryItem(resources.getString(R.string.tenure), soldListing.tenure),
        if (soldListing.rooms != 0.0) {
            createSummaryItem(
                resources.getString(R.string.total_rooms),
                soldListing.rooms?.let { rooms ->
                    ListingFormatter.formatRooms(rooms, resources.getString(R.string.rooms))
                },
            )
        } else {
            null
        },
        createSummaryItem(resources.getString(R.string.house_area), soldListing.houseArea),
        createSummaryItem(
            resources.getString(R.string.supplement_area),
            soldListing.supplementArea,
        ),
        createSummaryItem(resources.getString(R.string.land_area), soldListing.landArea),
        // Balcony
        soldListing.amenities?.find { it.kind == AmenityKind.BALCONY }?.run {
            available?.run {
                createSummaryItem(
                    label,
                    if (this) resources.getString(R.string.common_yes) else resources.getString(R.string.common_no),
                )
            }
        },
        // Patio
        soldListing.amenities?.find { it.kind == AmenityKind.PATIO }?.run {
            available?.run {
                createSummaryItem(
                    label,
                    if (this) resources.getString(R.string.common_yes) else resources.getString(R.string.common_no),
                )
            }
        },
        createSummaryItem(resources.getString(R.string.floor), soldListing.floor),
        createSummaryItem(
            resources.getString(R.string.year_construction),
            soldListing.constructionYear,
        ),
        createSummaryItem(
            resources.getString(R.string.association),
            soldListing.association,
        ),
        createSummaryItem(
            resources.getString(R.string.fee),
            soldListing.fee?.formatted,
        ),
        createSummaryItem(
            resources.getString(R.string.services_cost),
            soldListing.servicesCost?.formatted,
            stringResource(R.string.per_year),
        ) {
            // The services-cost row is the only clickable row for sold listings.
            showDialogAction()
        },
    )
}

/**
 * Combines a formatted amount and a percent. For example, ("3%", "-50 000") gives "-50 000 (3%)",
 * ("3%", "50 000") gives "+50 000 (3%)", and ("3%", null) gives "3%". Only the amount gets a sign
 * prefix, and an empty amount also becomes "+".
 */
fun getPriceChangeDisplay(
    percent: String,
    priceChange: String?,
): String {
    return if (priceChange != null) {
        (if (priceChange.startsWith("-")) priceChange else "+$priceChange") +
            " ($percent)"
    } else {
        percent
    }
}

/**
 * This is the single place where rows are filtered: a null or empty title or value yields null,
 * which the callers' listOfNotNull removes. onClick is stored on the item as given, and null
 * leaves the row without a click action.
 */
@Composable
private fun createSummaryItem(
    title: String?,
    value: String?,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
): SummaryItem? {
    if (title.isNullOrEmpty() || value.isNullOrEmpty()) {
        return null
    }
    // The subtitle is appended with no separator, so any spacing must come from the subtitle
    // string. For example, value "12 000" plus a per-year string " /yr" gives "12 000 /yr".
    val description = if (subtitle.isNotNullNorEmpty()) {
        "$value$subtitle"
    } else {
        value
    }
    return SummaryItem(title, description, onClick)
}
