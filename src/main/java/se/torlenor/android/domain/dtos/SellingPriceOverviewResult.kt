/*
 * Wraps a selling price overview with its month count; both fields default.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellingPriceOverviewResult(val numberOfMonths: String = "", val result: SellingPriceOverview? = null)
