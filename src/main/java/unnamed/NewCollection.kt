/*
 * Serializable data carrying an optional listing id and an analytics page; the fixed serial name
 * is used when encoding, whatever the class is called.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import se.torlenor.android.common.analytics.ga4.model.Page

@Serializable
@SerialName("se.torlenor.android.collections.navigation.NewCollection")
data class NewCollection(
    val listingId: String? = null,
    val analyticsPage: Page
)
