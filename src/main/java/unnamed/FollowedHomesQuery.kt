package unnamed

import com.apollographql.apollo.api.n

private val FOLLOWED_HOMES_QUERY: n = n.a("MyHomeFollowedHomes")
    .a()

class FollowedHomesQuery {
  companion object {
    /**
     * Every access returns the one instance built at top level.
     */
    val operation: n
      get() = FOLLOWED_HOMES_QUERY
  }
}
