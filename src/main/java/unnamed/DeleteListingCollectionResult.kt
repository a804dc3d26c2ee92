// Written for the build: the schema type of AndroidDeleteListingCollectionName's result union that
// DeleteListingCollectionFields names and no file held; its members are the tree's type holders.
package unnamed

import com.apollographql.apollo.api.UnionType

class DeleteListingCollectionResult {
  companion object {
    val type: UnionType = UnionType(
      "DeleteListingCollectionResult",
      AltResultEntityDeletedType.type, SearchSortOrder.type, SearchProfileFilterFields.type,
      AltResultPermissions.permissionsError, AltResultOperationFailed.type,
    )
  }
}
