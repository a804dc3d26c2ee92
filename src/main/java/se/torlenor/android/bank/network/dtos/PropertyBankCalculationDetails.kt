/*
 * Plain holder of a property's price, fees, running cost and optional calculator list, with no
 * JSON annotation. Its numeric fields default to zero.
 */
package se.torlenor.android.bank.network.dtos

import se.torlenor.android.core.network.dtos.Calculator

data class PropertyBankCalculationDetails(
  val propertyId: String,
  val priceValue: Int = 0,
  val fee: Double = 0.0,
  val runningCost: Int = 0,
  val yearlyArrendeFee: Double = 0.0,
  val yearlyLeaseholdFee: Double = 0.0,
  val isNewConstruction: Boolean,
  val bankCalculators: List<Calculator>?,
  val propertyHasExtraCosts: Boolean
)
