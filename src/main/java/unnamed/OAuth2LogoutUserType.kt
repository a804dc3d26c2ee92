/*
 * Declares the GraphQL object type OAuth2LogoutUserResult with no builder settings beyond its
 * name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class OAuth2LogoutUserType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
    "OAuth2LogoutUserResult").build()
  }
}
