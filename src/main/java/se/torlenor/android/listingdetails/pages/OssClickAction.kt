/*
 * Pairs a property id with which of three buttons was clicked.
 */
package se.torlenor.android.listingdetails.pages

data class OssClickAction(val propertyId: String, val button: Button) {
    enum class Button {
        COMPARE, PLUS, PREMIUM
    }
}
