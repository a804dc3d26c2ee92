package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.core.datastore.UserDao

/**
 * Runs when a listing collection call finds that login is required: the collections cached for the
 * earlier session are dropped, so a logged-out user is shown none of them.
 */
class LoginRequiredErrorHandler(
    private val user: UserDao,
    private val listingCollectionCache: ListingCollectionCache,
    private val savedListingsCache: ListingCollectionsCache,
    private val ioContext: CoroutineContext,
) : Initializer {

    override suspend fun initialize() = withContext(ioContext) {
        listingCollectionCache.clearCache()
        savedListingsCache.clearCache()
    }
}
