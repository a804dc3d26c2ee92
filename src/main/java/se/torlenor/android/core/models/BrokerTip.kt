/*
 * Holds one broker tip's listing data. Its image getter returns the first URL, or null when
 * imageUrls is null or empty.
 */
package se.torlenor.android.core.models

@Deprecated(message = "Use Domain models or Apollo models")
data class BrokerTip(
    val id: String = "",
    val title: String = "",
    val propertyId: Int = -1,
    val property: Property,
    val brokerLogoUrl: String? = null,
    val imageUrls: List<String>? = null
) {
    val primaryImageUrl: String?
        get() = imageUrls?.firstOrNull()
}
