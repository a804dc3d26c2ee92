/*
 * Null-safe queries over a nullable product list, each looking for a product with a given code;
 * the boolean ones return false for a null or empty list.
 */
package se.torlenor.android.domain.dtos.extensions

import se.torlenor.android.domain.dtos.ListingProductCode
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.ProductImage

fun List<ListingProduct>?.getThumbnailsProductImages(): List<ProductImage>? {
    // Takes the first THUMBNAILS product and gives null if the list is null, has no such product,
    // or that product's images are null.
    return this
        ?.find { it.code == ListingProductCode.THUMBNAILS }
        ?.images
}

fun List<ListingProduct>?.hasLargeImageProduct(): Boolean {
    return if (this == null || this.isEmpty()) {
        false
    } else {
        any { it.code == ListingProductCode.LARGE_IMAGE }
    }
}

fun List<ListingProduct>?.hasPromoteProduct(): Boolean {
    return if (this == null || this.isEmpty()) {
        false
    } else {
        any { it.code == ListingProductCode.PROMOTE_IN_SIMILAR_LISTINGS }
    }
}

/**
 * True if any product has the platinum project page code; a null or empty list gives false.
 */
fun List<ListingProduct>?.hasBusinessProProduct(): Boolean =
    this?.any { it.code == ListingProductCode.PLATINUM_PROJECT_PAGE } == true
