package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.imageloading.Image

/**
 * A saved search as the saved-search queries return it (GraphSavedSearchesExtensions maps them).
 */
data class SavedSearchDto(
    val id: String,
    val name: String,
    val hitCount: Int,
    val listingSearch: ListingSearch,
    val emailEnabled: Boolean,
    val pushEnabled: Boolean,
    val liveEnabled: Boolean,
    val notificationCount: Int,
    val images: ImmutableList<Image> = persistentListOf(),
)
