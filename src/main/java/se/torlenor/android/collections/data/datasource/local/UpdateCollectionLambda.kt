package se.torlenor.android.collections.data.datasource.local

import se.torlenor.android.domain.models.ListingCollectionInvitation
import unnamed.StateHolder

/**
 * Saves the held listing collection invitation in the cache, if there is one.
 */
internal class UpdateCollectionLambda(
    private val holder: StateHolder<ListingCollectionInvitation?>,
    private val cache: InMemoryListingCollectionCache
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Read the holder once so the null check and the saved value agree; null leaves the cache
        // untouched.
        val invitation = holder.value
        if (invitation != null) {
            cache.updateOrPut(invitation)
        }
    }
}
