package se.torlenor.android.listingdetails.pages

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import unnamed.ListingLike as ListingDetails
import se.torlenor.android.core.models.ResultState
import unnamed.AbstractBase

/**
 * Renders the contact sheet only after a successful load. Loading and error states show nothing
 * here.
 */
@Composable
fun ColumnScope.ListingContentSheet(
    activity: ListingActivity,
    resultState: State<ResultState<ListingDetails, AbstractBase>>
) {
    if (resultState.value is ResultState.Success) {
        val data = (resultState.value as ResultState.Success<ListingDetails, AbstractBase>).data
        // Reassigned on each successful composition, so the activity always tracks against the
        // most recently loaded listing.
        activity.listingPage = data.listingPage

        data.contactInfo.let {
            ListingSheet(
                it.title,
                it.client?.name.orEmpty(),
                it.broker?.name.orEmpty(),
                it.client?.phone,
                it.client?.logoUrl,
                it.client?.websiteUrl,
                { action: ContactEvent ->
                    activity.handleListingAction(action, data)

                    // Either id is null when the listing has no client or broker. Both trackers
                    // receive the same values.
                    val clientId = it.client?.id
                    val brokerId = it.broker?.id
                    activity.ga4tracker.trackContactEvent(
                        action,
                        clientId,
                        brokerId,
                        it.broker?.name,
                        data.listingPage
                    )
                    activity.snowplowTracker.trackContactEvent(
                        clientId,
                        brokerId,
                        data.listingPage.listing.listingId,
                        action
                    )
                }
            )
        }
    }
}
