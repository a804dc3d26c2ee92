/*
 * Names the two kinds of price trend: price per square meter and average sold price.
 */
package se.torlenor.android.common.extensions.graph

enum class PriceTrendType {
    SQUARE_METER_PRICE,
    AVERAGE_SOLD_PRICE
}
