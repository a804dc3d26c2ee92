/*
 * Groups a sold property's id with its title, broker, summary and map sections in one value.
 */
package se.torlenor.android.v2.model

data class PropertySoldDetails(
    val id: String,
    val title: PropertyTitle,
    val broker: PropertyBroker,
    val summary: PropertySummary,
    val map: PropertyMap
)
