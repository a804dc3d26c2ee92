package unnamed

import se.torlenor.android.domain.imageloading.Image

/**
 * Carries over only the short address and the coordinates.
 */
fun ListingFields.toLocationModel(): Amenity {
  return Amenity(
    shortAddress = shortAddress(),
    latitude = latitude(),
    longitude = longitude(),
  )
}

/**
 * lqip may be null, in which case the image has no low-quality placeholder.
 */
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

fun GraphPriceChange.toPriceRange(): PriceChange2 {
  return PriceChange2(
    range = priceRange().range(),
    relative = relative(),
  )
}
