/*
 * Declares the GraphQL union ListingCollectionInvitationCreateResult over five member types and
 * exposes it through a companion getter.
 */
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionInvitationSchema {
    companion object {
        private val LISTING_COLLECTION_INVITATION_CREATE_RESULT = UnionType(
            "ListingCollectionInvitationCreateResult",
            SearchSortOrder.type,
            SearchProfileFilterFields.type,
            AltResultPermissions.permissionsError,
            AltResultOperationFailed.type,
            ListingQueryConstants.LISTING_COLLECTION_TYPE,
        )

        /**
         * Each read returns the one UnionType instance created with the companion.
         */
        val schema: UnionType
            get() = LISTING_COLLECTION_INVITATION_CREATE_RESULT
    }
}
