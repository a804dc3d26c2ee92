/*
 * Holds one property's cost figures with defaults on every field, so an instance can be built
 * empty; bankCalculators sits beside shouldShowBankCalculator.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.core.network.dtos.Calculator

data class DeprecatedPropertyCosts(
    val propertyId: String = "",
    val priceValue: Int = 0,
    val fee: Double = 0.0,
    val runningCost: Int = 0,
    val yearlyArrendeFee: Double = 0.0,
    val yearlyLeaseholdFee: Double = 0.0,
    val isNewConstruction: Boolean = false,
    val hasExtraCosts: Boolean = false,
    val shouldShowBankCalculator: Boolean = false,
    val bankCalculators: List<Calculator> = listOf(),
)
