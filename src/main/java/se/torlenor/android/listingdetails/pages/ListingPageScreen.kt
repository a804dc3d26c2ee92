/*
 * Composes the active listing's page: a top bar with back and save, a bottom bar that opens the
 * contact sheet, the sheet itself, loading and retry states, and the scrolling body. The bars and
 * the body read contact names, logo and contact details from the contactInfo extension, so whether
 * a button appears depends on which fields of that object are null. Top-bar clicks go straight to
 * ListingActivity. The bottom bar needs a coroutine scope because showing the modal sheet is a
 * suspending call. The body keeps no state and only draws and reports clicks through its
 * callbacks.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.core.models.ResultState
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import unnamed.AbstractBase
import unnamed.ListingLike as ListingDetails
import unnamed.RegularUnitItem

/** Back, and save once the listing is loaded. */
@Composable
fun ListingTopBar(activity: ListingActivity, state: State<ResultState<ListingDetails, AbstractBase>>) {
    // Only a successful load yields a listing, so while loading or after an error the save button
    // is left out and onSaveClick always receives a loaded listing.
    val listing = (state.value as? ResultState.Success)?.data
    // Collected from the view model's flow, so the heart icon redraws as soon as the saved flag
    // changes.
    val saved = activity.viewModel.isSaved.collectAsState().value
    TorlenorTopAppBar(null, { activity.onBackClick() }) {
        if (listing != null) {
            IconButton({ activity.onSaveClick(listing) }) {
                Icon(if (saved) Icons.Default.Favorite else Icons.Default.FavoriteBorder, stringResource(R.string.accessibility_save))
            }
        }
    }
}

/** The broker and agency with one button that opens the contact sheet; nothing until the listing loads. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ListingBottomBar(data: ListingDetails?, activity: ListingActivity, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    // With no listing yet the bar composes nothing at all. Missing names and logo become empty
    // strings, and an empty logo hides the image in ContactBottomBar.
    val contact = data?.contactInfo ?: return
    // The bar reports a ContactEvent, but this lambda ignores it: any press just opens the modal
    // sheet from the given scope.
    ContactBottomBar(
        contact.client?.name.orEmpty(),
        contact.broker?.name.orEmpty(),
        contact.client?.logoUrl.orEmpty(),
    ) { scope.launch { sheetState.show() } }
}

/** The contact sheet: call and SMS, and the agency's website when it has one. */
@Composable
fun ListingSheet(
    title: String,
    clientName: String,
    brokerName: String,
    phone: String?,
    logoUrl: String?,
    websiteUrl: String?,
    onAction: (ContactEvent) -> Unit,
) {
    // Email is passed as null, so the shared sheet offers call and SMS only, and both of those
    // need a non-null phone.
    ContactBottomSheet(logoUrl, brokerName, clientName, phone, title, null, onAction)
    // The website button sits below the shared sheet and reports ContactEvent.Website; the caller
    // decides where that leads.
    if (websiteUrl != null) {
        OutlinedButton({ onAction(ContactEvent.Website) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.broker_agency_link_to_website))
        }
    }
}

@Composable
fun ListingLoading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ListingError(onRetry: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(onRetry) { Text(stringResource(R.string.common_retry)) }
    }
}

/**
 * The listing: image position, address, prices and facts, share, broker and agency, contact, map,
 * floor plan and the project's units. Callbacks whose section the listing does not hold are not
 * offered.
 */
@Composable
fun ListingPageContent(
    listing: ListingDetails,
    innerPadding: PaddingValues,
    items: List<RegularUnitItem>,
    scrollY: Int,
    onShareClick: () -> Unit,
    onImageClick: () -> Unit,
    onFloorPlanClick: () -> Unit,
    onVideoClick: () -> Unit,
    onVirtualTourClick: () -> Unit,
    onMapClick: () -> Unit,
    onShowingClick: () -> Unit,
    onAddShowingToCalendarClick: () -> Unit,
    onAgentClick: () -> Unit,
    onAgencyClick: () -> Unit,
    onCallAgentClick: () -> Unit,
    onEmailAgentClick: () -> Unit,
    onAgentWebsiteClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    onPriceHistoryClick: () -> Unit,
    onHousingCooperativeClick: () -> Unit,
    onBiddingClick: () -> Unit,
    onDocumentsClick: () -> Unit,
    onMortgageClick: () -> Unit,
    onInsuranceClick: () -> Unit,
    onAreaInfoClick: () -> Unit,
    onSimilarListingClick: () -> Unit,
    onNoteClick: () -> Unit,
    onReportClick: () -> Unit,
    onExternalLinkClick: () -> Unit,
    onBackClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSaveClick: () -> Unit,
    onSearchClick: () -> Unit,
    onContactFormClick: () -> Unit,
    onDismissMessageClick: () -> Unit,
    onCompareClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSoldPriceClick: () -> Unit,
) {
    // Read once per composition and shared by every contact button below.
    val contact = listing.contactInfo
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = innerPadding) {
        // A listing with no images gets no image box at all, so the counter never shows a position
        // out of zero.
        if (listing.images.isNotEmpty()) {
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .clickable(onClick = onImageClick),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // scrollY is shown as a zero-based position: 0 with five images reads "1 / 5".
                    Text("${scrollY + 1} / ${listing.images.size}", Modifier.padding(8.dp))
                }
            }
        }
        item {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                listing.address?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                Text(listing.area, style = MaterialTheme.typography.bodyMedium)
                listing.askingPrice?.let { Text(it.formatted, style = MaterialTheme.typography.titleLarge) }
                // listOfNotNull drops absent facts, so a listing without a fee or a square-metre
                // price gets no empty line in their place.
                listOfNotNull(
                    listing.tenure,
                    listing.formattedLivingArea,
                    listing.fee?.formatted,
                    listing.squareMeterPrice?.formatted,
                ).forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        item {
            Column(Modifier.padding(horizontal = 16.dp)) {
                OutlinedButton(onShareClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.common_share)) }
                // Broker and agency names become links only when present.
                contact.broker?.name?.let { TextButton(onAgentClick) { Text(it) } }
                contact.client?.name?.let { TextButton(onAgencyClick) { Text(it) } }
                // The call and email buttons follow the agency's (client's) phone and email,
                // because contactInfo carries no broker contact details.
                if (contact.client?.phone != null) {
                    OutlinedButton(onCallAgentClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.broker_contact_call)) }
                }
                if (contact.client?.email != null) {
                    OutlinedButton(onEmailAgentClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.broker_contact_email)) }
                }
                if (contact.client?.websiteUrl != null) {
                    OutlinedButton(onAgentWebsiteClick, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.broker_agency_link_to_website))
                    }
                }
                // The map button is offered for every listing, with no check on location data.
                OutlinedButton(onMapClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.map)) }
                if (listing.hasFloorPlan) {
                    OutlinedButton(onFloorPlanClick, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.property_details_floorplan))
                    }
                }
            }
        }
        // Each unit gets one row that joins its present parts with " · ". With roomInfo "A", no
        // living area and priceInfo "C", the row reads "A · C"; a unit with none of the three
        // still gets an empty row.
        items(items) { unit ->
            Text(
                listOfNotNull(unit.roomInfo, unit.livingAreaInfo, unit.priceInfo).joinToString(" · "),
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
