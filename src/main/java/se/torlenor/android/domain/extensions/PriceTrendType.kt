/*
 * Two price trend kinds: square metre price and average sold price.
 */
package se.torlenor.android.domain.extensions

enum class PriceTrendType {
    SQUARE_METER_PRICE,
    AVERAGE_SOLD_PRICE,
}
