/*
 * Lists the calculators held by a bank group response's featured or non-featured entries.
 */
package se.torlenor.android.listingdetails.listing.model

import zo.BankGroupResponse
import se.torlenor.android.core.network.dtos.Calculator

/**
 * Returns null, not an empty list, when groups or the featured list is null.
 */
fun BankGroupResponse.getFeaturedCalculators(): List<Calculator>? =
    groups?.featured?.map { it.calculator }

fun BankGroupResponse.getNonFeaturedCalculators(): List<Calculator>? =
    groups?.nonFeatured?.map { it.calculator }
