/*
 * Serializable holder for one collection id, encoded under an explicit serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.example.android.collections.api.ListingCollectionDetail")
data class ListingCollectionDetail(
    val collectionId: String
)
