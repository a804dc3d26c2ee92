/*
 * Converts GraphQL records into domain models field by field, with one pure extension function per
 * type. The image mapper sets a null placeholder when lqip is absent. The price-change mapper
 * keeps only the formatted text of the original price, alongside the percentage.
 */
package unnamed

import se.torlenor.android.domain.imageloading.Image

/**
 * Carries over the availability, kind and title of the amenity.
 */
fun GraphAmenity.toLocationModel(): Amenity {
  return Amenity(
    isAvailable = isAvailable,
    kind = kind,
    title = title,
  )
}

fun GraphImage.toImage(): Image {
  return Image(
    fileName = filename,
    lowQualityImagePlaceholder = lqip?.base64,
    originalWidth = originalWidth,
    originalHeight = originalHeight,
  )
}

fun GraphMoney.toMoney(): Money {
  return Money(
    amountInCents = amountInCents,
    formatted = formatted,
  )
}

fun GraphPriceChange.toPriceChange(): PriceChange {
  return PriceChange(
    amount = originalPrice.formatted,
    percentage = percentageChange,
  )
}
