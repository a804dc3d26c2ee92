package unnamed

class ListingCollectionInvitationSchema {
    companion object {
        /**
         * Built once when the companion initializes, so schema returns the same instance on every
         * read.
         */
        private val LISTING_COLLECTION_INVITATION_CREATE_RESULT = ListingCollectionType(
            "ListingCollectionInvitationCreateResult",
            SearchSortOrder.type,
            SearchFilter.type,
            AltResultPermissions.permissionsError,
            AltResultOperationFailedError.type,
            ListingQueryConstants.listingCollectionType,
        )

        val schema: ListingCollectionType
            get() = LISTING_COLLECTION_INVITATION_CREATE_RESULT
    }
}
