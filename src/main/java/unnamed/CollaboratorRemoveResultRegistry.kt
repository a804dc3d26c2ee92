/*
 * Holds one shared Apollo UnionType named ListingCollectionRemoveCollaboratorResult. Its members
 * are five object types that are defined in other declarations.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class CollaboratorRemoveResultRegistry {
    companion object {
        val collaboratorRemoveResultType = UnionType(
            "ListingCollectionRemoveCollaboratorResult",
            SearchSortOrder.type,
            SearchProfileFilterFields.type,
            AltResultPermissions.permissionsError,
            AltResultOperationFailed.type,
            ListingQueryConstants.LISTING_COLLECTION_TYPE,
        )
    }
}
