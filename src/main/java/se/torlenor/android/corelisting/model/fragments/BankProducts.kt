package se.torlenor.android.corelisting.model.fragments

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import unnamed.BankItem
import unnamed.BankSection
import unnamed.BankSectionStyle
import unnamed.ButtonFragment
import unnamed.GraphCalculator

/**
 * Null when filteredCalculators is null. The caller turns that into an empty list.
 */
private fun ButtonFragment.getFeaturedCalculators(): ImmutableList<GraphCalculator>? =
    filteredCalculators?.featured?.map { it.calculator }?.toPersistentList()

private fun ButtonFragment.getNonFeaturedCalculators(): ImmutableList<GraphCalculator>? =
    filteredCalculators?.nonFeatured?.map { it.calculator }?.toPersistentList()

/** One calculator of the group as the bank list shows it. */
private fun GraphCalculator.toCalculator(): BankItem =
    BankItem(imageUrl = imageUrl, name = name, url = calculatorUrl.toString())

/**
 * Missing calculator lists become empty lists, so both bank lists are never null. The group's
 * description is the section's title.
 */
fun ButtonFragment.toListingBankGroup(): BankSection =
    BankSection(
        title = description,
        banks = getFeaturedCalculators()?.map { it.toCalculator() }?.toPersistentList()
            ?: persistentListOf(),
        moreBanks = getNonFeaturedCalculators()?.map { it.toCalculator() }?.toPersistentList()
            ?: persistentListOf(),
        style = BankSectionStyle.standard,
    )
