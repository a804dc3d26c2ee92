/*
 * Chooses which price measure a monthly change carries, checking square-meter price before average
 * sold price.
 */
package unnamed

import se.torlenor.android.domain.extensions.PriceTrendType

internal fun PriceTrend.MonthlyChange.toPriceTrendType(): PriceTrendType? {
    return when {
        squareMeterPriceInSek != null -> PriceTrendType.SQUARE_METER_PRICE
        averageSoldPriceFormatted != null -> PriceTrendType.AVERAGE_SOLD_PRICE
        else -> null
    }
}

/**
 * A null monthlyChange or an out-of-range index gives null; for example, selected = 5 with three
 * entries.
 */
internal fun PriceTrend.priceTrendTypeAt(selected: Int): PriceTrendType? {
    return monthlyChange?.getOrNull(selected)?.toPriceTrendType()
}
