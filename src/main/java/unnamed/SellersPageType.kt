// Written for the build: the schema type of AndroidGetMyHomeSellersPageLinkQuery's sellersPages items, which
// MyHomeSellersPageLinkFields names; the tree holds no name for it but the model's, SellersPage.
package unnamed

import com.apollographql.apollo.api.ObjectType

object SellersPageType {
  val type: ObjectType = ObjectType.Builder("SellersPage").build()
}
