/*
 * Builds one ObjectType named MyHomeFollowedHomes once and exposes it through the companion's
 * operation property.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

private val FOLLOWED_HOMES_QUERY: ObjectType = ObjectType.Builder("MyHomeFollowedHomes")
    .build()

class FollowedHomesQuery {
  companion object {
    val operation: ObjectType
      get() = FOLLOWED_HOMES_QUERY
  }
}
