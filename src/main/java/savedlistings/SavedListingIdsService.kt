package savedlistings

/**
 * Fetches the ids of every listing the logged-in user has saved.
 */
interface SavedListingIdsService {
    suspend fun getListingIds(): List<String>
}
