/*
 * Groups a property's cost groups and three bank groups; every field has a default, so it can be
 * built with no arguments.
 */
package se.torlenor.android.v2.model

data class PropertyBankProduct(
    val propertyId: String = "",
    val costs: List<PropertyCostsGroup>? = null,
    val topBanks: BankGroup? = null,
    val alternativeBanks: BankGroup? = null,
    val comparisonBanks: BankGroup? = null,
)
