// Written for the build: the schema type of searchAddresses' result, which SearchAddressesFields names; its name
// follows the SearchAddressesHit type of the items it holds (SearchAddressesHitType).
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchAddressesType {
  val type: ObjectType = ObjectType.Builder("SearchAddresses").build()
}
