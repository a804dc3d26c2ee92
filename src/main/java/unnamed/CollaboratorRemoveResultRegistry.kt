package unnamed

class CollaboratorRemoveResultRegistry {
    companion object {
        /**
         * The named result type, built from the error types and the listing collection type.
         */
        val collaboratorRemoveResultType = CompiledObjectType(
            "ListingCollectionRemoveCollaboratorResult",
            AltResultEntityNotFoundType.type,
            SearchProfileFilterFields.fields,
            AltResultPermissions.permissionsError,
            AltResultOperationFailedError.type,
            ListingQueryConstants.listingCollectionType,
        )
    }
}
