package se.torlenor.android.listingdetails.ui

/**
 * Click on one of the [Button]s for the property with [propertyId].
 */
data class OssClickAction(
    val propertyId: String,
    val button: Button,
) {
    /**
     * Identifies which button was clicked; data class equality includes it.
     */
    enum class Button { COMPARE, PLUS, PREMIUM }
}
