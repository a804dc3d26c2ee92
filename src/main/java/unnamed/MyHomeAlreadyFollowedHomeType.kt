/*
 * Holds the GraphQL object type MyHomeAlreadyFollowedHome, which is built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class MyHomeAlreadyFollowedHomeType {
  public companion object {
    public val MY_HOME_ALREADY_FOLLOWED_HOME: ObjectType = ObjectType.Builder("MyHomeAlreadyFollowedHome").build()
  }
}
