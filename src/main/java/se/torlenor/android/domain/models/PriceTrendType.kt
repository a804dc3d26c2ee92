/*
 * Distinguishes the two price trend measures: square-meter price and average sold price.
 */
package se.torlenor.android.domain.models

enum class PriceTrendType {
    SQUARE_METER_PRICE,
    AVERAGE_SOLD_PRICE
}
