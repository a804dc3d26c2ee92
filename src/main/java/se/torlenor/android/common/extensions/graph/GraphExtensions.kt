/*
 * Maps Apollo fragments and query results for listings into domain DTOs and answers simple
 * questions about them. Each listing query type gets the same pair of status checks on its
 * __typename. Each fragment type gets a single-item mapper, and most also get a list mapper that
 * turns a null list into an empty one.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.GetActivePropertyQuery
import se.torlenor.android.apollo.GetClassicProjectByIdQuery
import se.torlenor.android.apollo.GetProProjectByIdQuery
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery
import se.torlenor.android.apollo.fragment.GraphArticle
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphCustomDimension
import se.torlenor.android.apollo.fragment.GraphImage
import se.torlenor.android.apollo.fragment.GraphListingProduct
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.type.ListingProductCode
import se.torlenor.android.core.network.dtos.Calculator
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.OpenHouse

/**
 * True when any product carries the platinum project page code; an empty list gives false.
 */
fun List<GraphListingProduct>.hasBusinessProProduct(): Boolean {
    return this.find { it.code == ListingProductCode.PLATINUM_PROJECT_PAGE } != null
}

// The listing's __typename tells which kind of listing the query returned
fun GetActivePropertyQuery.Listing.isDeactivated(): Boolean = 
    __typename == "DeactivatedBeforeOpenHousePropertyListing" || __typename == "DeactivatedPropertyListing"

/**
 * Only the fully deactivated type counts as deleted. Such a listing is therefore both deleted and
 * deactivated, while a listing deactivated before open house is deactivated but not deleted.
 */
fun GetActivePropertyQuery.Listing.isDeleted(): Boolean = 
    __typename == "DeactivatedPropertyListing"

fun GetProProjectByIdQuery.Listing.isDeactivated(): Boolean = 
    __typename == "DeactivatedBeforeOpenHousePropertyListing" || __typename == "DeactivatedPropertyListing"

fun GetProProjectByIdQuery.Listing.isDeleted(): Boolean =
    __typename == "DeactivatedPropertyListing"

fun GetClassicProjectByIdQuery.Listing.isDeactivated(): Boolean = 
    __typename == "DeactivatedBeforeOpenHousePropertyListing" || __typename == "DeactivatedPropertyListing"

fun GetClassicProjectByIdQuery.Listing.isDeleted(): Boolean =
    __typename == "DeactivatedPropertyListing"

fun GetProjectUnitDetailsQuery.Listing.isDeactivated(): Boolean = 
    __typename == "DeactivatedBeforeOpenHousePropertyListing" || __typename == "DeactivatedPropertyListing"

fun GetProjectUnitDetailsQuery.Listing.isDeleted(): Boolean = 
    __typename == "DeactivatedPropertyListing"

/**
 * A null list yields an empty list rather than null, so callers of these list mappers never
 * receive null.
 */
fun List<GraphArticle>?.toDtoArticles() = this?.map { it.toDtoArticle() } ?: listOf()
fun GraphArticle.toDtoArticle(): Article {
    return Article(
        title = this.titleHtml,
        articleImageUrl = this.listingImageUrl,
        path = this.path,
        sponsored = this.sponsored,
        categoryName = this.categoryNameHtml
    )
}

fun List<GraphCalculator>?.toDtoCalculators() = this?.map { it.toDtoCalculator() } ?: listOf()
fun GraphCalculator.toDtoCalculator(): Calculator {
    return Calculator(
        id = this.id, url = this.url
    )
}

fun GraphOpenHouse.toOpenHouse(): OpenHouse {
    return OpenHouse(
        id = id,
        description = description,
        start = start,
        end = end,
        isOnlyDate = isOnlyDate
    )
}

/**
 * Null entries are dropped, so the result can be shorter than the input; for example, [a, null, b]
 * gives two dimensions.
 */
fun List<GraphCustomDimension?>.toDtoCustomDimensions(): List<CustomDimension> {
    return this.mapNotNull { it?.toDtoCustomDimension() }
}

fun GraphCustomDimension.toDtoCustomDimension(): CustomDimension {
    return CustomDimension(identifier = identifier, value = value)
}

fun List<GraphImage>?.toDtoImages() = this?.map { it.toDtoImage() } ?: listOf()
fun GraphImage.toDtoImage(): Image {
    // Width and height take the fragment's original dimensions; every other field is copied across
    // under the same name.
    return Image(original).apply {
        // The this@toDtoImage labels are needed because, inside apply, unlabelled names resolve to
        // the Image's own properties, which would assign each field to itself.
        width = this@toDtoImage.originalWidth
        height = this@toDtoImage.originalHeight
        sizeOne = this@toDtoImage.sizeOne
        sizeTwo = this@toDtoImage.sizeTwo
        slideshowImageApi = this@toDtoImage.slideshowImageApi
        widthHd = this@toDtoImage.widthHd
        heightHd = this@toDtoImage.heightHd
        itemGalleryLarge = this@toDtoImage.itemGalleryLarge
        itemGalleryCut = this@toDtoImage.itemGalleryCut
        itemGalleryMedium = this@toDtoImage.itemGalleryMedium
        itemGallerySmall = this@toDtoImage.itemGallerySmall
        original = this@toDtoImage.original
        size2x = this@toDtoImage.size2x
        size3x = this@toDtoImage.size3x
    }
}
