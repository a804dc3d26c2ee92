/*
 * Builds a ListingBankGroup from a search-result binding, mapping every featured and non-featured
 * calculator through toListingBankCalculator and turning null lists into empty ones.
 */
package se.torlenor.android.listingdetails.model

import aq.ListingBankGroup
import aq.toListingBankCalculator
import zk.SearchResultMapBinding

fun SearchResultMapBinding.toListingBankGroup() = ListingBankGroup(
    name = this.name(),
    featuredCalculators = this.getFeaturedCalculators()?.map { it.toListingBankCalculator() } ?: emptyList(),
    nonFeaturedCalculators = this.getNonFeaturedCalculators()?.map { it.toListingBankCalculator() } ?: emptyList(),
)
