/*
 * Holds the GraphQL object type descriptor for the BrokerAgencySearch schema type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerAgencySearchType {

  companion object {
    val TYPE : ObjectType = ObjectType.Builder("BrokerAgencySearch").build()
  }

}
