/*
 * Builds the Apollo compiled selection tree for a query that reads the current user's paged
 * notifications. Selection runs from rootFields through me and its notifications field, which
 * takes the limit and offset variables, down to each page's list. Every notification gets common
 * fields plus one fragment per concrete notification type. Three of those types select a listing,
 * which branches per listing type down to a thumbnail that ends in
 * ListingImageTypeCondition.imageFields. Properties are declared leaves first because an object
 * initializes them in textual order, so a list may only reference lists declared above it or it
 * would read an uninitialized null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable

/** Compiled selection sets for the current user's notifications query. */
object NotificationsQuerySelections {
    /**
     * Image leaf for the BiddingStartedNotification branch: __typename lets the parser test the
     * ListingImage type condition, whose fragment pulls in the shared image fields; a value of any
     * other type yields only __typename.
     */
    val thumbnailImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for an ActivePropertyListing inside the bidding-started listing; it is typed as
     * the nullable ListingImage.type, so a missing image is allowed.
     */
    val activeListingThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(thumbnailImageFragment).build()
    )

    /**
     * Same content as thumbnailImageFragment, kept as a separate list for the ProjectUnit case of
     * the same listing.
     */
    val projectUnitImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the ProjectUnit case of the bidding-started listing.
     */
    val projectUnitThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(projectUnitImageFragment).build()
    )

    /**
     * Same image selection again, here feeding the Project case.
     */
    val projectImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the Project case of the bidding-started listing.
     */
    val projectThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(projectImageFragment).build()
    )

    /**
     * Image selection for the thumbnail of a sold listing reached from a deactivated listing in
     * the bidding-started branch.
     */
    val soldListingImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Selection on that sold listing: __typename, its non-null id and an optional thumbnail.
     */
    val soldListingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(soldListingImageFragment).build()
    )

    /**
     * Wraps soldListingSelections in the nullable soldListing field typed by
     * ListingGraphQlConstants.soldPropertyListingType; in this branch a DeactivatedPropertyListing
     * selects no thumbnail of its own, only the one of its sold listing.
     */
    val soldListingRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "soldListing",
            ListingGraphQlConstants.soldPropertyListingType
        ).selections(soldListingSelections).build()
    )

    /**
     * Image selection for the DeactivatedBeforeOpenHousePropertyListing case, which, unlike
     * DeactivatedPropertyListing, selects a thumbnail directly.
     */
    val deactivatedListingImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Direct thumbnail for DeactivatedBeforeOpenHousePropertyListing in the bidding-started
     * listing.
     */
    val deactivatedListingThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(deactivatedListingImageFragment).build()
    )

    /**
     * Listing selection for BiddingStartedNotification: id plus nullable streetAddress and area
     * for every listing type, then one fragment per concrete listing type, each naming only itself
     * as possible type, so at most one branch adds its thumbnail or soldListing. Example:
     * __typename ProjectUnit takes projectUnitThumbnail and skips the other four fragments.
     */
    val listingPropertyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "streetAddress",
            GraphQLString.type
        ).build(),
        CompiledField.Builder(
            "area",
            GraphQLString.type
        ).build(),
        CompiledFragment.Builder(
            "ActivePropertyListing",
            listOf("ActivePropertyListing")
        ).selections(activeListingThumbnail).build(),
        CompiledFragment.Builder(
            "ProjectUnit",
            listOf("ProjectUnit")
        ).selections(projectUnitThumbnail).build(),
        CompiledFragment.Builder(
            "Project",
            listOf("Project")
        ).selections(projectThumbnail).build(),
        CompiledFragment.Builder(
            "DeactivatedPropertyListing",
            listOf("DeactivatedPropertyListing")
        ).selections(soldListingRoot).build(),
        CompiledFragment.Builder(
            "DeactivatedBeforeOpenHousePropertyListing",
            listOf("DeactivatedBeforeOpenHousePropertyListing")
        ).selections(deactivatedListingThumbnail).build()
    )

    /**
     * The listing field of BiddingStartedNotification, declared non-null through
     * PropertyListingFields.propertyListingType.notNull().
     */
    val listingQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "listing",
            PropertyListingFields.propertyListingType.notNull()
        ).selections(listingPropertyFields).build()
    )

    /**
     * Saved search reference: only __typename and a non-null id.
     */
    val savedSearchSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build()
    )

    /**
     * Fields of NewListingsNotification: a non-null count of new listings, the non-null
     * subscription id and name, and a nullable savedSearch.
     */
    val savedSearchNotificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "numberOfNewListings",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "subscriptionId",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "subscriptionName",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "savedSearch",
            SavedSearchHolder.type
        ).selections(savedSearchSelections).build()
    )

    /**
     * HomeValuationUpdateNotification selects only a nullable address and no listing.
     */
    val homeValuationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "address",
            GraphQLString.type
        ).build()
    )

    /**
     * Image selection used, through homeValuationThumbnail, by the ActivePropertyListing case of
     * the FirstTimeForSaleNotification listing; the home-valuation notification itself selects no
     * image.
     */
    val homeValuationImageFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for ActivePropertyListing within deactivatedListingFields, which is the
     * FirstTimeForSaleNotification listing.
     */
    val homeValuationThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(homeValuationImageFragment).build()
    )

    /**
     * Image selection behind projectUnitListingThumbnail, with the same content as the other image
     * leaves.
     */
    val homeValuationImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the ProjectUnit case of the first-time-for-sale listing.
     */
    val projectUnitListingThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(homeValuationImageSelections).build()
    )

    /**
     * Image selection for the Project case of the first-time-for-sale listing.
     */
    val projectImageFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the Project case of the first-time-for-sale listing.
     */
    val projectListingThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(projectImageFragmentSelections).build()
    )

    /**
     * Image selection under the sold listing reached from a DeactivatedPropertyListing in the
     * first-time-for-sale branch.
     */
    val soldListingImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Same shape as soldListingSelections: __typename, id and thumbnail of the sold listing.
     */
    val soldListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(soldListingImageSelections).build()
    )

    /**
     * soldListing wrapper for the DeactivatedPropertyListing case of the first-time-for-sale
     * listing.
     */
    val deactivatedSoldListing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "soldListing",
            ListingGraphQlConstants.soldPropertyListingType
        ).selections(soldListingFields).build()
    )

    /**
     * Image selection for the DeactivatedBeforeOpenHousePropertyListing case in the
     * first-time-for-sale branch.
     */
    val deactivatedImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Direct thumbnail for that DeactivatedBeforeOpenHousePropertyListing case.
     */
    val deactivatedThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(deactivatedImageSelections).build()
    )

    /**
     * Listing selection used only by FirstTimeForSaleNotification. It differs from
     * listingPropertyFields by selecting a non-null title instead of streetAddress and area, while
     * its five per-type fragments follow the same pattern.
     */
    val deactivatedListingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "title",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ActivePropertyListing",
            listOf("ActivePropertyListing")
        ).selections(homeValuationThumbnail).build(),
        CompiledFragment.Builder(
            "ProjectUnit",
            listOf("ProjectUnit")
        ).selections(projectUnitListingThumbnail).build(),
        CompiledFragment.Builder(
            "Project",
            listOf("Project")
        ).selections(projectListingThumbnail).build(),
        CompiledFragment.Builder(
            "DeactivatedPropertyListing",
            listOf("DeactivatedPropertyListing")
        ).selections(deactivatedSoldListing).build(),
        CompiledFragment.Builder(
            "DeactivatedBeforeOpenHousePropertyListing",
            listOf("DeactivatedBeforeOpenHousePropertyListing")
        ).selections(deactivatedThumbnail).build()
    )

    /**
     * Non-null listing field of FirstTimeForSaleNotification.
     */
    val firstTimeForSaleListing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "listing",
            PropertyListingFields.propertyListingType.notNull()
        ).selections(deactivatedListingFields).build()
    )

    /**
     * Image selection behind firstTimeThumbnail, which serves the ActivePropertyListing case of
     * the PriceAddedNotification listing.
     */
    val firstTimeImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for ActivePropertyListing inside projectSoldFields, which is the
     * PriceAddedNotification listing.
     */
    val firstTimeThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(firstTimeImageSelections).build()
    )

    /**
     * Image selection behind priceThumbnail.
     */
    val priceImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the ProjectUnit case of the PriceAddedNotification listing.
     */
    val priceThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(priceImageSelections).build()
    )

    /**
     * Image selection behind priceProjectThumbnail.
     */
    val priceUnitImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Thumbnail for the Project case of the PriceAddedNotification listing.
     */
    val priceProjectThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(priceUnitImageSelections).build()
    )

    /**
     * Image selection for the sold listing in the price-added branch.
     */
    val soldImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Sold listing fields for the price-added branch: __typename, id and thumbnail.
     */
    val soldFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(soldImageSelections).build()
    )

    /**
     * soldListing wrapper for the DeactivatedPropertyListing case of the price-added listing.
     */
    val soldRoot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "soldListing",
            ListingGraphQlConstants.soldPropertyListingType
        ).selections(soldFields).build()
    )

    /**
     * Image selection for the DeactivatedBeforeOpenHousePropertyListing case in the price-added
     * branch.
     */
    val projectSoldImageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "ListingImage",
            listOf("ListingImage")
        ).selections(ListingImageTypeCondition.imageFields).build()
    )

    /**
     * Direct thumbnail for that case.
     */
    val projectSoldThumbnail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "thumbnail",
            ListingImage.type
        ).selections(projectSoldImageSelections).build()
    )

    /**
     * Listing selection used only by PriceAddedNotification: id and a nullable streetAddress,
     * without area or title, then the same five per-type fragments.
     */
    val projectSoldFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "streetAddress",
            GraphQLString.type
        ).build(),
        CompiledFragment.Builder(
            "ActivePropertyListing",
            listOf("ActivePropertyListing")
        ).selections(firstTimeThumbnail).build(),
        CompiledFragment.Builder(
            "ProjectUnit",
            listOf("ProjectUnit")
        ).selections(priceThumbnail).build(),
        CompiledFragment.Builder(
            "Project",
            listOf("Project")
        ).selections(priceProjectThumbnail).build(),
        CompiledFragment.Builder(
            "DeactivatedPropertyListing",
            listOf("DeactivatedPropertyListing")
        ).selections(soldRoot).build(),
        CompiledFragment.Builder(
            "DeactivatedBeforeOpenHousePropertyListing",
            listOf("DeactivatedBeforeOpenHousePropertyListing")
        ).selections(projectSoldThumbnail).build()
    )

    /**
     * Non-null listing field of PriceAddedNotification.
     */
    val priceAddedListing: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "listing",
            PropertyListingFields.propertyListingType.notNull()
        ).selections(projectSoldFields).build()
    )

    /**
     * Per-notification selection: common fields, of which body is the only nullable one, then one
     * fragment per notification type keyed on __typename. BiddingStartedNotification adds a
     * listing with streetAddress and area, NewListingsNotification adds subscription data,
     * HomeValuationUpdateNotification adds an address, FirstTimeForSaleNotification adds a listing
     * with title, and PriceAddedNotification adds a listing with streetAddress. Any other type
     * gets only the common fields.
     */
    val notificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "title",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "body",
            GraphQLString.type
        ).build(),
        CompiledField.Builder(
            "type",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "isRead",
            GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            "isSeen",
            GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            "createdAt",
            DateTimeScalar.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "BiddingStartedNotification",
            listOf("BiddingStartedNotification")
        ).selections(listingQuery).build(),
        CompiledFragment.Builder(
            "NewListingsNotification",
            listOf("NewListingsNotification")
        ).selections(savedSearchNotificationFields).build(),
        CompiledFragment.Builder(
            "HomeValuationUpdateNotification",
            listOf("HomeValuationUpdateNotification")
        ).selections(homeValuationSelections).build(),
        CompiledFragment.Builder(
            "FirstTimeForSaleNotification",
            listOf("FirstTimeForSaleNotification")
        ).selections(firstTimeForSaleListing).build(),
        CompiledFragment.Builder(
            "PriceAddedNotification",
            listOf("PriceAddedNotification")
        ).selections(priceAddedListing).build()
    )

    /**
     * One page of notifications: non-null offset, limit and total Ints next to the non-null
     * notifications list, whose item nullability is whatever NotificationType.NOTIFICATION_TYPE
     * declares.
     */
    val notificationPageFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "offset",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "limit",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "total",
            GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            "notifications",
            NotificationType.NOTIFICATION_TYPE.list().notNull()
        ).selections(notificationFields).build()
    )

    /**
     * The notifications field under me passes the query variables named limit and offset to the
     * arguments defined in QueryArguments, so any operation using this tree must declare variables
     * with exactly those names. Its result is the non-null NotificationsResultsHolder.type.
     */
    val meFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "notifications",
            NotificationsResultsHolder.type.notNull()
        ).arguments(
            listOf(
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    QueryArguments.limitArg
                ).value(CompiledVariable("limit")).build(),
                com.apollographql.apollo.api.CompiledArgument.Builder(
                    QueryArguments.offsetArg
                ).value(CompiledVariable("offset")).build()
            )
        ).selections(notificationPageFields).build()
    )

    /**
     * Entry point of the tree: the non-null me field on QueryArguments.currentUserType, beneath
     * which all other lists hang.
     */
    val rootFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "me",
            QueryArguments.currentUserType.notNull()
        ).selections(meFields).build()
    )
}
