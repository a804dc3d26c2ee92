/*
 * Exposes one shared GraphQL object type descriptor named UserDeleteResult, built once and
 * returned by the getter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class UserDeleteResultType {
    companion object {
        private val USER_DELETE_RESULT_TYPE: ObjectType = ObjectType.Builder("UserDeleteResult").build()

        val userDeleteResultType: ObjectType
            get() = USER_DELETE_RESULT_TYPE
    }
}
