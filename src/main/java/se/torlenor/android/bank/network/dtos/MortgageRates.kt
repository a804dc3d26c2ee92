/*
 * Three numbers, start, end and percentage, read from JSON by MortgageRatesJsonAdapter.
 */
package se.torlenor.android.bank.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MortgageRates(val start: Double, val end: Double, val percentage: Double)
