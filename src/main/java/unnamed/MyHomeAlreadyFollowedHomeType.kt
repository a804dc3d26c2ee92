package unnamed

import com.apollographql.apollo.api.n

public class MyHomeAlreadyFollowedHomeType {
  public companion object {
    /**
     * Built once and holds the type name MyHomeAlreadyFollowedHome.
     */
    public val MY_HOME_ALREADY_FOLLOWED_HOME: n = n.a("MyHomeAlreadyFollowedHome").a()
  }
}
