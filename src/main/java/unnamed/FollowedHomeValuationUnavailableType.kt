/*
 * Holds one ObjectType for the GraphQL type MyHomeFollowedHomeValuationUnavailable, built once in
 * the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class FollowedHomeValuationUnavailableType {
  public companion object {
    public val unavailableType: ObjectType = ObjectType.Builder("MyHomeFollowedHomeValuationUnavailable").build()
  }
}
