/*
 * Builds the broker contact modal for one listing and wires up its call, SMS and mail actions.
 * Call and SMS pass the broker's phone to activity extensions. Mail first fills the activity's
 * contact-form view model through mailBroker and then asks the caller to switch to the
 * contact-form sheet. Broker and office values may be null: the modal's display fields get empty
 * strings instead, while the actions receive the nullable values unchanged.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable

import listingmodel.Listing

import se.torlenor.android.extensions.callBroker
import se.torlenor.android.extensions.smsBroker
import se.torlenor.android.listingdetails.ListingActivity.ListingBottomSheetState
import se.torlenor.android.listingdetails.listing.model.ListingPagePublicationType
import se.torlenor.android.listingdetails.listing.ui.ListingBrokerContactSelectionModal

class ListingBottomSheetContent(
    private val listing: Listing,
    private val activity: ListingActivity,
    private val openSheet: (ListingBottomSheetState) -> Unit
) {
    @Composable
    operator fun invoke() {
        // These values are captured by the action lambdas, so each tap uses this listing's broker
        // and office.
        val broker = listing.brokerInfo.broker
        val office = listing.brokerInfo.office
        val agencyName = listing.brokerInfo.agencyName
        ListingBrokerContactSelectionModal(
            brokerName = broker?.name.orEmpty(),
            agencyName = listing.brokerInfo.agencyName,
            brokerEmail = broker?.email.orEmpty(),
            officeNumber = office?.phone.orEmpty(),
            officeName = office?.name.orEmpty(),
            callBroker = {
                activity.callBroker(broker?.phone)
            },
            sendSMS = {
                activity.smsBroker(broker?.phone, listing.address, listing.smsText)
            },
            sendMail = {
                activity.mailBroker(
                    listingId = listing.id,
                    brokerName = broker?.name,
                    brokerEmail = broker?.email,
                    agencyName = agencyName,
                    officeNumber = office?.phone,
                    officeName = office?.name,
                    officeEmail = office?.email,
                    listingAddress = listing.address,
                    isComingSoon = listing.isUpcoming,
                    brokerImageUrl = office?.logoUrl,
                    openSheet = openSheet
                    )
            },
            listingPage = listing.page,
            listingId = listing.id,
        )
    }
}

// Fills in the contact form and opens it as a bottom sheet.
private fun ListingActivity.mailBroker(
    listingId: String,
    agencyName: String?,
    brokerEmail: String?,
    brokerName: String?,
    officeNumber: String?,
    officeName: String?,
    officeEmail: String?,
    listingAddress: String,
    isComingSoon: Boolean,
    brokerImageUrl: String?,
    openSheet: (ListingBottomSheetState) -> Unit
) {
    // Showing the name input is always on here. The publication type is UPCOMING when isComingSoon
    // is true and FOR_SALE otherwise, so an upcoming listing is tagged UPCOMING.
    listingContactFormViewModel.setFormData(
        listingId = listingId,
        brokerName = brokerName,
        brokerEmail = brokerEmail,
        agencyName = agencyName,
        officeNumber = officeNumber,
        officeName = officeName,
        officeEmail = officeEmail,
        listingAddress = listingAddress,
        showNameInput = true,
        brokerImageUrl = brokerImageUrl,
        pagePublicationType = if(isComingSoon) ListingPagePublicationType.UPCOMING else ListingPagePublicationType.FOR_SALE
    )
    // The sheet opens only after the form data is set, so the contact form already holds this
    // listing's details when it appears.
    openSheet(ListingBottomSheetState.ContactFormSheet)
}
