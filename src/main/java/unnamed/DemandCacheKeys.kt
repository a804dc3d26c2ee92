/*
 * Holds one shared GraphQL object type named Demand, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class DemandCacheKeys {
  public companion object {
    public val demandKey: ObjectType = ObjectType.Builder("Demand").build()
  }
}
