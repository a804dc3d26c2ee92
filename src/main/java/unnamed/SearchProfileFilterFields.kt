// Written for the build: the schema type AltResultLoginRequired that the tree's union types name as
// SearchProfileFilterFields.type (ListingCollectionItemRemoveResultType, ListingCollectionItemAddResultType, …)
// and no file held; the shape of the other type holders (SearchSortOrder, AltResultOperationFailed).
package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchProfileFilterFields {
  companion object {
    val type: ObjectType = ObjectType.Builder("AltResultLoginRequired").build()
  }
}
