package unnamed

class CollaboratorRemoveResultRegistry {
    companion object {
        /**
         * The named result type, built from the error types and the listing collection type.
         */
        val collaboratorRemoveResultType = CompiledObjectType(
            "ListingCollectionRemoveCollaboratorResult",
            SearchSortOrder.type,
            SearchProfileFilterFields.type,
            AltResultPermissions.permissionsError,
            AltResultOperationFailed.type,
            ListingQueryConstants.LISTING_COLLECTION_TYPE,
        )
    }
}
