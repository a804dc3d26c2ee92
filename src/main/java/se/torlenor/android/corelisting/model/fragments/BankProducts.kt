package se.torlenor.android.corelisting.model.fragments

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import unnamed.BankCalculator
import unnamed.ButtonFragment
import unnamed.ListingBankGroup
import unnamed.toBankInfo
import unnamed.toCalculator

/**
 * Null when filteredCalculators() or featured() returns null. The caller turns that into an empty
 * list.
 */
private fun ButtonFragment.getFeaturedCalculators(): ImmutableList<BankCalculator>? =
    filteredCalculators()?.featured()?.map { it.calculator() }?.toPersistentList()

private fun ButtonFragment.getNonFeaturedCalculators(): ImmutableList<BankCalculator>? =
    filteredCalculators()?.nonFeatured()?.map { it.calculator() }?.toPersistentList()

/**
 * Missing calculator lists become empty lists, so both product lists are never null. bankInfo
 * stays null when data() is null.
 */
fun ButtonFragment.toListingBankGroup(): ListingBankGroup =
    ListingBankGroup(
        typeName = typename(),
        featuredProducts = getFeaturedCalculators()?.map { it.toCalculator() }?.toPersistentList()
            ?: persistentListOf(),
        otherProducts = getNonFeaturedCalculators()?.map { it.toCalculator() }?.toPersistentList()
            ?: persistentListOf(),
        bankInfo = data()?.toBankInfo(),
    )
