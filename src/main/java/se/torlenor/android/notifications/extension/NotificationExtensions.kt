/*
 * Converts a notification from the notifications query into an item type, choosing the branch by
 * which typed payload is non-null. Each listing-based branch builds a listing id and gets its
 * thumbnail through the private getImage helper for its listing type. The id uses the sold
 * listing's id when there is one, and otherwise a fallback that carries the listing's own id as a
 * path. A null notification or a notification with no known payload gives null.
 */
package se.torlenor.android.notifications.extension

import se.torlenor.android.domain.imageloading.Image

import unnamed.AndroidGetNotificationsQuery
import unnamed.BiddingStartedNotificationItem
import unnamed.FirstTimeForSaleNotificationItem
import unnamed.Identifiable
import unnamed.ListingIdType
import unnamed.NewListingsNotification
import unnamed.PriceAddedNotificationItem
import unnamed.toImage

/**
 * Checks the listing variants in order (active, project, project unit, deactivated, deactivated
 * before open house), and the first non-null variant decides the result. If that variant has no
 * thumbnail, the result is null and later variants are not tried. For a deactivated listing, the
 * thumbnail comes from its sold listing.
 */
private fun AndroidGetNotificationsQuery.FirstTimeForSaleListing.getImage(): Image? {
    activePropertyListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    project?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    projectUnit?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    deactivatedPropertyListing?.let { listing ->
        return listing.soldListing?.thumbnail?.graphImage?.toImage()
    }
    deactivatedBeforeOpenHouseListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    return null
}

/**
 * Does the same variant-by-variant thumbnail lookup as the first-time-for-sale helper, for
 * price-added listings.
 */
private fun AndroidGetNotificationsQuery.PriceAddedListing.getImage(): Image? {
    activePropertyListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    project?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    projectUnit?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    deactivatedPropertyListing?.let { listing ->
        return listing.soldListing?.thumbnail?.graphImage?.toImage()
    }
    deactivatedBeforeOpenHouseListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    return null
}

/**
 * Does the same variant-by-variant thumbnail lookup as the first-time-for-sale helper, for
 * bidding-started listings.
 */
private fun AndroidGetNotificationsQuery.BiddingStartedListing.getImage(): Image? {
    activePropertyListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    project?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    projectUnit?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    deactivatedPropertyListing?.let { listing ->
        return listing.soldListing?.thumbnail?.graphImage?.toImage()
    }
    deactivatedBeforeOpenHouseListing?.let { listing ->
        return listing.thumbnail?.graphImage?.toImage()
    }
    return null
}

fun AndroidGetNotificationsQuery.Notification?.toNotificationItem(): Identifiable? {
    if (this == null) return null
    // Only the first non-null payload in this order is mapped, so if several are set, the later
    // ones are ignored.
    return when {
        newListingsNotification != null -> {
            newListingsNotification?.let {
                NewListingsNotification(
                    id = id,
                    title = title,
                    isRead = isRead,
                    isSeen = isSeen,
                    createdAt = createdAt,
                    numberOfNewListings = it.numberOfNewListings,
                    subscriptionId = it.subscriptionId,
                    subscriptionName = it.subscriptionName
                ).takeIf { _ -> it.savedSearch != null } // dropped when the subscription is missing
            }
        }

        biddingStartedNotification != null -> {
            biddingStartedNotification?.let {
                val listing = it.listing
                // For listingIdType, a deactivated listing whose sold listing has an id gives
                // ListingIdType.Id. In every other case the result is Fallback(path = listing.id).
                BiddingStartedNotificationItem(
                    id = id,
                    title = title,
                    isRead = isRead,
                    isSeen = isSeen,
                    createdAt = createdAt,
                    listingIdType = listing.deactivatedPropertyListing?.soldListing?.id?.let { id ->
                        ListingIdType.Id(id)
                    } ?: ListingIdType.Fallback(path = listing.id),
                    listingAddress = listing.streetAddress,
                    listingArea = listing.area,
                    listingImage = listing.getImage()
                )
            }
        }

        firstTimeForSaleNotification != null -> {
            firstTimeForSaleNotification?.let {
                val listing = it.listing
                // If the body contains the listing title (ignoring case), the notification title
                // is shown instead of the listing title. For example, body "Now for sale: Main St
                // 5" with listing title "main st 5" gives the title, while a null body gives
                // listing.title. A null body also becomes an empty description.
                FirstTimeForSaleNotificationItem(
                    id = id,
                    isRead = isRead,
                    isSeen = isSeen,
                    createdAt = createdAt,
                    listingTitle = if (body?.contains(listing.title, ignoreCase = true) == true) title else listing.title,
                    description = body ?: "",
                    listingId = listing.deactivatedPropertyListing?.soldListing?.id?.let { id ->
                        ListingIdType.Id(id)
                    } ?: ListingIdType.Fallback(path = listing.id),
                    image = listing.getImage()
                )
            }
        }

        priceAddedNotification != null -> {
            priceAddedNotification?.let {
                val listing = it.listing
                // Unlike the first-time-for-sale branch, this branch passes the body through as it
                // is, so the description can be null.
                PriceAddedNotificationItem(
                    id = id,
                    title = title,
                    isRead = isRead,
                    isSeen = isSeen,
                    createdAt = createdAt,
                    description = body,
                    listingId = listing.deactivatedPropertyListing?.soldListing?.id?.let { id ->
                        ListingIdType.Id(id)
                    } ?: ListingIdType.Fallback(path = listing.id),
                    streetAddress = listing.streetAddress,
                    image = listing.getImage()
                )
            }
        }

        else -> null
    }
}
