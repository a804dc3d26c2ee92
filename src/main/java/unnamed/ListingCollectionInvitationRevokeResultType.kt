// Written for the build: the schema type of AndroidRevokeListingCollectionInvitation's result union that
// RevokeInvitationSelections names and no file held; its members are the tree's type holders.
package unnamed

import com.apollographql.apollo.api.UnionType

class ListingCollectionInvitationRevokeResultType {
  companion object {
    val type: UnionType = UnionType(
      "ListingCollectionInvitationRevokeResult",
      SearchSortOrder.type, SearchProfileFilterFields.type, AltResultPermissions.permissionsError,
      AltResultOperationFailed.type, ListingQueryConstants.LISTING_COLLECTION_TYPE,
    )
  }
}
