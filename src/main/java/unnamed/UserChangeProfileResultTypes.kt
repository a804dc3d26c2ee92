/*
 * Holds the GraphQL object type named UserChangeProfileResult as a shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UserChangeProfileResultTypes {
  companion object {
    val userChangeProfileResultType: ObjectType = ObjectType.Builder("UserChangeProfileResult").build()
  }
}
