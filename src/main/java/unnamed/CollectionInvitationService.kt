/*
 * Shares a link to a listing collection through the Android share sheet. sendCollectionInvitation
 * shares the collection's unexpired invitation link when there is one. Otherwise it asks the
 * repository to create an invitation and shares the link that comes back. A failed creation
 * reaches onError only when the error is non-null. shareCollectionLink appends fixed tracking
 * query parameters and opens a chooser, showing a short toast when no activity can take the
 * intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import javax.inject.Inject
import se.torlenor.android.collections.data.repository.ListingCollectionInvitationError
import se.torlenor.android.core.data.LegacyResult
import se.torlenor.android.domain.models.ListingCollection

class CollectionInvitationService @Inject constructor(
    private val repository: ListingCollectionRepository
) {

    suspend fun sendCollectionInvitation(
        context: Context,
        collection: ListingCollection,
        onError: suspend (ListingCollectionInvitationError) -> Unit
    ) {
        // An invitation that has not expired is shared as is, so no repository call is made.
        val activeInvitation = collection.getActiveInvitationIfNotExpired()
        if (activeInvitation != null) {
            context.shareCollectionLink(collectionName = collection.name, torlenorUrl = activeInvitation.link)
        } else {
            when (val result = repository.createListingCollectionInvitation(collectionId = collection.id)) {
                is LegacyResult.LegacySuccess -> {
                    context.shareCollectionLink(collectionName = collection.name, torlenorUrl = result.data.link)
                }
                is LegacyResult.LegacyError -> result.error?.let { onError(it) }
            }
        }
    }

    fun Context.shareCollectionLink(
        collectionName: String,
        torlenorUrl: String
    ) {
        // Plain concatenation: the tag begins with "?" and is appended to the link unchanged.
        val urlWithAnalytics = torlenorUrl + ANALYTICS_TAG_SE
        val dialogTitle = getString(R.string.listing_collection_share_title, collectionName)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, urlWithAnalytics)
            putExtra(Intent.EXTRA_SUBJECT, dialogTitle)
            putExtra(Intent.EXTRA_TITLE, dialogTitle)
        }
        try {
            // The chooser lets the user pick the target app. If no activity can handle the intent,
            // ActivityNotFoundException is caught and a toast is shown instead of a crash.
            startActivity(Intent.createChooser(intent, getString(R.string.listing_collection_share_menu)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.error_could_not_share), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val ANALYTICS_TAG_SE = "?utm_source=homesite&utm_medium=link&utm_campaign=share_listing_collection&utm_content=android"
    }
}
