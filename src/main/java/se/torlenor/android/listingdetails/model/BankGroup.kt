/*
 * Extension helpers pull the featured and non-featured calculator lists from a search-result
 * binding; each returns null if the calculators or that list is missing.
 */
package se.torlenor.android.listingdetails.model

import se.torlenor.android.bank.BankCalculator
import zk.SearchResultMapBinding

fun SearchResultMapBinding.getFeaturedCalculators(): List<BankCalculator>? =
    this.calculators()?.featured()?.map { it.calculator() }

fun SearchResultMapBinding.getNonFeaturedCalculators(): List<BankCalculator>? =
    this.calculators()?.nonFeatured()?.map { it.calculator() }
