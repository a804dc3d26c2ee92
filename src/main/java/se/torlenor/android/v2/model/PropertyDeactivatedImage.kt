/*
 * Carries the image and broker contact data for a deactivated listing.
 */
package se.torlenor.android.v2.model

/**
 * Every field has a default, so a no-argument instance is valid and reads as not deactivated.
 */
data class PropertyDeactivatedImage(
    val isDeactivated: Boolean = false,
    val isDeactivatedBeforeOpenHouse: Boolean = false,
    val imageUrl: String = "",
    val brokerPhoneNumber: String? = null,
    val brokerFirmLogoUrl: String? = null,
    val propertyId:String? = null,
    val soldPropertyId:String? = null
)
