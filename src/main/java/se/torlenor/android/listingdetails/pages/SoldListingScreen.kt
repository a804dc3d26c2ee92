/*
 * Composes the sold listing's page, plus the contact bar and sheet that the active listing page
 * also uses. Every contact button only reports a ContactEvent upward, so calling, tracking and
 * sheet handling stay with the caller. SoldListingScreen keeps one piece of state, whether the
 * similar sold list is expanded, held with rememberSaveable so it survives recreation. The rest of
 * the page is drawn from the SoldListing and the selectedImage index passed in. Sections and
 * buttons whose data is null or empty are left out rather than drawn blank.
 */
package se.torlenor.android.listingdetails.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import se.torlenor.android.R
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import unnamed.SoldListing

/**
 * Number of similar sold cards shown before expansion. With five sold cards the page shows three
 * plus a show more button; with exactly three it shows all three and no button.
 */
private const val COLLAPSED_SOLD_COUNT = 3

/** Back, and share once the listing is loaded. */
@Composable
fun SoldListingTopBar(onBackPressed: () -> Unit, onShare: () -> Unit, soldListing: SoldListing?) {
    // Share appears only once a listing is present, so onShare is never called before loading
    // ends.
    TorlenorTopAppBar(null, onBackPressed) {
        if (soldListing != null) {
            IconButton(onClick = onShare) {
                Icon(Icons.Default.Share, stringResource(R.string.common_share))
            }
        }
    }
}

/** The broker's name and agency with one button that opens the contact sheet. */
@Composable
fun ContactBottomBar(
    agencyName: String,
    brokerName: String,
    imageUrl: String,
    onContactEvent: (ContactEvent) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An empty URL, which ListingBottomBar passes when the agency has no logo, hides the image
        // instead of loading nothing.
        if (imageUrl.isNotEmpty()) {
            AsyncImage(imageUrl, null, Modifier.size(40.dp))
        }
        // The weighted column takes the leftover width and keeps the contact button at the end of
        // the row.
        Column(Modifier.weight(1f)) {
            Text(brokerName, style = MaterialTheme.typography.titleSmall)
            Text(agencyName, style = MaterialTheme.typography.bodySmall)
        }
        // The button always reports ShowPhoneNumber; what that opens is up to the caller.
        Button(onClick = { onContactEvent(ContactEvent.ShowPhoneNumber) }) {
            Text(stringResource(R.string.broker_contact))
        }
    }
}

/** Call, SMS and email for the broker; a way that the broker lacks is not offered. */
@Composable
fun ContactBottomSheet(
    imageUrl: String?,
    brokerName: String,
    agencyName: String,
    phoneNumber: String?,
    title: String?,
    email: String?,
    onContactEvent: (ContactEvent) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The logo and title are skipped when null, while the broker and agency names are always
        // drawn, even when empty.
        imageUrl?.let { AsyncImage(it, null, Modifier.size(56.dp)) }
        Text(brokerName, style = MaterialTheme.typography.titleMedium)
        title?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        Text(agencyName, style = MaterialTheme.typography.bodyMedium)
        // Call and SMS share the phone-number check, so a sheet with neither a phone nor an email
        // shows only names.
        if (phoneNumber != null) {
            OutlinedButton({ onContactEvent(ContactEvent.Call) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.broker_contact_call))
            }
            OutlinedButton({ onContactEvent(ContactEvent.Sms) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.broker_contact_sms))
            }
        }
        if (email != null) {
            OutlinedButton({ onContactEvent(ContactEvent.Email) }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.broker_contact_email))
            }
        }
    }
}

/**
 * The sold listing: image position, address and prices, facts, broker and agency, contact, map,
 * floor plan, photo attribution, similar listings and similar sold listings. The similar sold
 * list shows [COLLAPSED_SOLD_COUNT] cards until show more is pressed, unless [expandSimilarSold].
 */
@Composable
fun SoldListingScreen(
    soldListing: SoldListing,
    padding: PaddingValues,
    selectedImage: Int,
    onImageClick: (Int) -> Unit,
    onBrokerClick: (brokerId: String?, brokerName: String?) -> Unit,
    onAgencyClick: (agencyId: String?, agencyName: String?) -> Unit,
    onContactEvent: (ContactEvent) -> Unit,
    onMapClick: () -> Unit,
    onFloorPlanClick: () -> Unit,
    onPhotoAttributionClick: () -> Unit,
    onSimilarListingClick: (ListingCard, Int) -> Unit,
    onSimilarSoldClick: (SaleCard, Int) -> Unit,
    onShowMoreClick: () -> Unit,
    expandSimilarSold: Boolean,
) {
    // The parameter sets only the first value. rememberSaveable has no keys, so a later change of
    // expandSimilarSold does not reset the list, while a press on show more survives rotation.
    var soldExpanded by rememberSaveable { mutableStateOf(expandSimilarSold) }
    val broker = soldListing.broker.brokerSection
    val agency = soldListing.broker.brokerAgencySection
    // The collapsed view takes the first COLLAPSED_SOLD_COUNT cards; take returns the whole list
    // when it is shorter.
    val soldCards = if (soldExpanded) {
        soldListing.similarSoldListings
    } else {
        soldListing.similarSoldListings.take(COLLAPSED_SOLD_COUNT)
    }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = padding) {
        if (soldListing.images.isNotEmpty()) {
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .background(MaterialTheme.colorScheme.secondaryContainer)
                        .clickable { onImageClick(selectedImage) },
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    // selectedImage is zero-based: 2 with eight images reads "3 / 8", and a click
                    // reports that same index.
                    Text("${selectedImage + 1} / ${soldListing.images.size}", Modifier.padding(8.dp))
                }
            }
        }
        item {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                soldListing.address?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                soldListing.area?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                soldListing.sellingPrice?.let { Text(it.formatted, style = MaterialTheme.typography.titleLarge) }
                // Asking price, signed price change with a percent sign appended, and square-metre
                // selling price; any null entry is skipped.
                listOfNotNull(
                    soldListing.askingPrice?.formatted,
                    soldListing.formattedPriceChangePercentageWithSign?.let { "$it %" },
                    soldListing.squareMeterSellingPrice?.formatted,
                ).forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
                listOfNotNull(
                    soldListing.housingForm?.name,
                    soldListing.tenure,
                    soldListing.formattedLivingArea,
                    soldListing.fee?.formatted,
                ).forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        item {
            Column(Modifier.padding(horizontal = 16.dp)) {
                // The click passes the broker's id along with the name. Because of the name check,
                // the link is hidden rather than blank when the broker has no name.
                broker?.name?.let { name ->
                    TextButton({ onBrokerClick(broker.id, name) }) { Text(name) }
                }
                agency?.name?.let { name ->
                    TextButton({ onAgencyClick(agency.id, name) }) { Text(name) }
                }
                // On this page the contact buttons follow the broker section's phone and email.
                if (broker?.phoneNumber != null) {
                    OutlinedButton({ onContactEvent(ContactEvent.Call) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.broker_contact_call))
                    }
                    OutlinedButton({ onContactEvent(ContactEvent.Sms) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.broker_contact_sms))
                    }
                }
                if (broker?.email != null) {
                    OutlinedButton({ onContactEvent(ContactEvent.Email) }, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.broker_contact_email))
                    }
                }
                // Map is offered only when the listing has coordinates.
                if (soldListing.coordinates != null) {
                    OutlinedButton(onMapClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.map)) }
                }
                if (soldListing.hasFloorPlan) {
                    OutlinedButton(onFloorPlanClick, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.property_details_floorplan))
                    }
                }
                soldListing.photoAttribution?.let { attribution ->
                    TextButton(onPhotoAttributionClick) {
                        // Joins whichever of the photographer and agency names are present with "
                        // / ". With only an agency name, the text is that name alone.
                        Text(listOfNotNull(attribution.photographerName, attribution.photoAgencyName).joinToString(" / "))
                    }
                }
            }
        }
        // Each card reports its zero-based index, which the tracking functions turn into a
        // one-based position.
        itemsIndexed(soldListing.similarListings) { index, card ->
            Column(Modifier.fillMaxWidth().clickable { onSimilarListingClick(card, index) }.padding(16.dp)) {
                Text(card.address, style = MaterialTheme.typography.titleSmall)
                card.askingPrice?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
        // The heading checks the full list, not the collapsed slice.
        if (soldListing.similarSoldListings.isNotEmpty()) {
            item {
                Text(
                    stringResource(R.string.similar_sold_properties),
                    Modifier.padding(16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        // Draws the collapsed or full slice chosen above, with indexes counted within that slice.
        itemsIndexed(soldCards) { index, card ->
            Column(Modifier.fillMaxWidth().clickable { onSimilarSoldClick(card, index) }.padding(16.dp)) {
                card.address?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
                Text(card.finalPrice, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Hidden once expanded, or when there is nothing beyond the collapsed count.
        if (!soldExpanded && soldListing.similarSoldListings.size > COLLAPSED_SOLD_COUNT) {
            item {
                TextButton({
                    // The state flips before the callback, so the next composition draws every
                    // card and drops this button.
                    soldExpanded = true
                    onShowMoreClick()
                }) { Text(stringResource(R.string.show_more_sold_properties)) }
            }
        }
    }
}
