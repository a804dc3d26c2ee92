package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the list of listing collections (a tab when the start page is off).
 */
@Serializable
data object ListingCollectionsRoute
