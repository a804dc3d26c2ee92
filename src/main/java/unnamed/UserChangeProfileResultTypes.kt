package unnamed

import com.apollographql.apollo.api.n

class UserChangeProfileResultTypes {
  companion object {
    /**
     * One shared instance, created once and keyed by the schema type name.
     */
    val userChangeProfileResultType: n = n.a("UserChangeProfileResult").a()
  }
}
