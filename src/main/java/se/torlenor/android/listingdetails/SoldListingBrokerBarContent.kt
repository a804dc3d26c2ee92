/*
 * Draws the broker sticky bar only when the listing has loaded successfully and its broker is
 * marked visible; in every other state nothing is drawn. Contact, broker and agency names and
 * phones are read from the listing's parties, with nulls turned into empty strings. The bar's
 * interaction action calls openSheet with ContactBrokerScreen, leaving the actual screen switch to
 * the caller.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import unnamed.SoldListing
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.listingdetails.listing.data.ListingResult.ListingError
import se.torlenor.android.listingdetails.listing.ui.BrokerStickyBarSection

/**
 * Broker Bar content of the sold listing screen.
 * Extracts the parties/broker details from the listing and draws the Sticky Bar.
 */
internal class SoldListingBrokerBarContent(
    private val result: State<ContentState<SoldListing, ListingError>>,
    private val openSheet: (SoldListingActivity.CurrentScreen) -> Unit
) {
    @Composable
    fun Content() {
        val state = result.value
        if (state is ContentState.Success) {
            val listing = state.data
            val parties = listing?.parties()
            // takeIf drops a hidden broker, so a null broker here means either no broker or one
            // that is not visible.
            val broker = parties?.broker()?.takeIf { it.isVisible() }
            
            // A visible broker implies a listing
            if (listing != null && broker != null) {
                // The contact is optional: a missing contact gives an empty name here and an empty
                // phone below, and the bar is still drawn.
                val contactName = listing.parties().contact()?.name() ?: ""
                val brokerName = broker.name() ?: ""
                val agencyName = listing.parties().agencyName() ?: ""
                val contactPhone = listing.parties().contact()?.phone() ?: ""
                val brokerPhone = listing.parties().broker()?.phone() ?: ""
                val page = listing.page()
                
                // The lambda only passes the fixed ContactBrokerScreen value on to openSheet.
                val onOpenBrokerSheet = {
                    openSheet(SoldListingActivity.CurrentScreen.ContactBrokerScreen)
                }

                BrokerStickyBarSection(
                    brokerPhone = brokerPhone,
                    contactPhone = contactPhone,
                    contactName = contactName,
                    brokerName = brokerName,
                    agencyName = agencyName,
                    onOpenInteractionSheet = onOpenBrokerSheet,
                    page = page
                )
            }
        }
    }
}
