/*
 * Converts a bank group response into a ListingBankGroup, passing each calculator through
 * BankCalculatorMapper and keeping the order.
 */
package se.torlenor.android.listingdetails.listing.model

import xs.BankCalculatorMapper
import xs.ListingBankGroup
import zo.BankGroupResponse

fun BankGroupResponse.toListingBankGroup(): ListingBankGroup {
    return ListingBankGroup(
        name = name,
        featuredCalculators = getFeaturedCalculators()?.map {
            BankCalculatorMapper.map(it)
        } ?: emptyList(),
        nonFeaturedCalculators = getNonFeaturedCalculators()?.map {
            BankCalculatorMapper.map(it)
        } ?: emptyList(),
    )
}
