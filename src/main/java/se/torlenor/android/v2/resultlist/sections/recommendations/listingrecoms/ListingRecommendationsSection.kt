/*
 * A list item holding one recommendation section's texts, total count, listings and click
 * callbacks, which the adapter delegate binds. hasBeenVisible is its only mutable field.
 */
package se.torlenor.android.v2.resultlist.sections.recommendations.listingrecoms

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem

data class ListingRecommendationsSection(
    val title: String,
    val subtitle: String,
    val total: Int,
    val listings: List<PropertyListingItem>,
    val onShowAllClicked: () -> Unit,
    val onItemClicked: (PropertyListingItem, Int) -> Unit,
    val trackingIdentifier: String = "",
    var hasBeenVisible: Boolean = false
) : ListItem
