/*
 * Holds one shared GraphQL object type descriptor named BrokerResult.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class BrokerResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("BrokerResult").build()
  }
}
