/*
 * Supplies a remembered tracker for saved-to-collection events, plus extension functions that turn
 * a listing's location info and card subtype into the package type, status and listing type values
 * used by ListingSavedToCollection. Each mapping falls back to UNKNOWN for inputs it does not
 * recognise.
 */
package se.torlenor.android.collections.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSavedToCollection
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import unnamed.AnalyticsComponent
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.dtos.LocationInfo as ListingPackageInfo
import unnamed.SavedToCollectionTracker

@Composable
internal fun rememberListingCollectionTracker(
    analyticsComponent: AnalyticsComponent,
    page: Page,
): SavedToCollectionTracker {
    // Built once per page value; the third constructor argument is passed positionally as null.
    return remember(page) {
        SavedToCollectionTracker(
            analyticsProvider = analyticsComponent,
            analyticsPage = page,
            null,
        )
    }
}

/**
 * A null receiver or a null or unlisted activePackage maps to UNKNOWN, so missing location info
 * reports UNKNOWN rather than failing.
 */
internal fun ListingPackageInfo?.listingPackageType() = when (this?.activePackage) {
    ActivePackage.BASIC -> ListingSavedToCollection.ListingPackageType.BASIC
    ActivePackage.PLUS -> ListingSavedToCollection.ListingPackageType.PLUS
    ActivePackage.PREMIUM -> ListingSavedToCollection.ListingPackageType.PREMIUM
    ActivePackage.MAX -> ListingSavedToCollection.ListingPackageType.MAX
    else -> ListingSavedToCollection.ListingPackageType.UNKNOWN
}

/**
 * SaleCard is always SALE, and any Card subtype not listed here gives UNKNOWN.
 */
internal fun Card.listingStatus() = when (this) {
    is SaleCard -> ListingSavedToCollection.ListingStatus.SALE
    is ListingCard -> when {
        // teaser is checked before upcoming, so a card with both flags set reports TEASER.
        teaser -> ListingSavedToCollection.ListingStatus.TEASER
        upcoming -> ListingSavedToCollection.ListingStatus.UPCOMING
        else -> ListingSavedToCollection.ListingStatus.FOR_SALE
    }
    is TopListingCard -> when {
        teaser -> ListingSavedToCollection.ListingStatus.TEASER
        upcoming -> ListingSavedToCollection.ListingStatus.UPCOMING
        else -> ListingSavedToCollection.ListingStatus.FOR_SALE
    }
    else -> ListingSavedToCollection.ListingStatus.UNKNOWN
}

/**
 * Only ListingCard is classified, so a SaleCard or TopListingCard yields UNKNOWN.
 */
internal fun Card.listingType() = when (this) {
    is ListingCard -> when {
        // Record type wins over the project reference: a PROJECT record with a non-null project is
        // PROJECT, not PROJECT_UNIT.
        recordType == ListingCardRecordTypeEnum.PROJECT -> ListingSavedToCollection.ListingType.PROJECT
        project != null -> ListingSavedToCollection.ListingType.PROJECT_UNIT
        else -> ListingSavedToCollection.ListingType.COMMON_LISTING
    }
    else -> ListingSavedToCollection.ListingType.UNKNOWN
}
