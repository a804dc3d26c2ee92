/*
 * Pairs a property id with an optional list of calculators.
 */
package se.torlenor.android.bank.network.dtos

import se.torlenor.android.core.network.dtos.Calculator

data class PropertyBankImageGalleryDetails(
  val propertyId: String,
  val bankCalculators: List<Calculator>?
)
