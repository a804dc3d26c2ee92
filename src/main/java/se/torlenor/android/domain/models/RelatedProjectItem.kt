/*
 * Holds the display data for one related project; every field is required and non-null.
 */
package se.torlenor.android.domain.models

data class RelatedProjectItem(
    val id : String,
    val streetAddress: String,
    val areaAddress: String,
    val imageUrl: String,
    val brokerLogoUrl: String,
    val label: String,
    val url: String
)
