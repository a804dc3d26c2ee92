package unnamed

import java.util.Date
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.models.CollectionCollaborator

/**
 * A listing saved to a listing collection: the card, when it was saved and by whom (null when the
 * server does not say).
 */
data class SavedListing(
    val listing: Card,
    val savedAt: Date,
    val collaborator: CollectionCollaborator?,
)
